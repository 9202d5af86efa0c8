package com.valdelor.book.pkg.ui.account

import com.valdelor.panda.shared.viewmodel.user.UserViewModel

class SendCode(
    private val userViewModel: UserViewModel,
    private val email: String,
) {
    /**
     * Asks the view model to send a code to the captured email; nothing else follows.
     */
    suspend operator fun invoke() {
        userViewModel.sendCode(email)
    }
}
