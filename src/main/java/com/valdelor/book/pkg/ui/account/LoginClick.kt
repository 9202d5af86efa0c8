/*
 * Logs in through the view model with the captured credentials; onBackClick runs only when login
 * returns true.
 */
package com.valdelor.book.pkg.ui.account

import com.valdelor.panda.shared.viewmodel.user.UserViewModel

class LoginClick(
    private val userViewModel: UserViewModel,
    private val email: String,
    private val password: String,
    private val onBackClick: () -> Unit
) {
    suspend operator fun invoke() {
        if (userViewModel.login(email, password)) onBackClick()
    }
}
