/*
 * Registers through the view model with the captured email and both password entries, then calls
 * onBackClick only if register returns true.
 */
package com.valdelor.book.pkg.ui.account

import com.valdelor.panda.shared.viewmodel.user.UserViewModel

class RegisterClick(
    private val userViewModel: UserViewModel,
    private val email: String,
    private val password: String,
    private val confirmPassword: String,
    private val onBackClick: () -> Unit
) {
    suspend operator fun invoke() {
        if (userViewModel.register(email, password, confirmPassword)) onBackClick()
    }
}
