package com.valdelor.book.pkg.ui.account

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.AppUtils

class LoginBodyAutoFill(
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val confirmPassword: MutableState<String>
) {
    // Prefills the form with test credentials when the utility check passes
    operator fun invoke() {
        // When AppUtils.isAppDebug() is false nothing is written, so any text already typed stays. Both password
        // fields get one value, so they match.
        if (AppUtils.isAppDebug()) {
            email.value = "tester@mail.example"
            password.value = "PASSWORD_PLACEHOLDER"
            confirmPassword.value = "PASSWORD_PLACEHOLDER"
        }
    }
}
