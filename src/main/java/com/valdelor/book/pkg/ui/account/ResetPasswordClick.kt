/*
 * Calls resetPwd with the captured values passed as email, code, password, which differs from the
 * constructor order; no navigation follows.
 */
package com.valdelor.book.pkg.ui.account

import com.valdelor.panda.shared.viewmodel.user.UserViewModel

class ResetPasswordClick(
    private val userViewModel: UserViewModel,
    private val email: String,
    private val password: String,
    private val code: String,
) {
    suspend operator fun invoke() {
        userViewModel.resetPwd(email, code, password)
    }
}
