/*
 * Writes fixed test values into three Compose states owned by the caller, so the reset-password
 * fields update in place.
 */
package com.valdelor.book.pkg.ui.account

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.AppUtils

class ResetPwdBodyAutoFill(
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val confirmPassword: MutableState<String>
) {
    // Prefills the form with test credentials when the utility check passes
    operator fun invoke() {
        // When false, typed text stays; both password states get one value, so they match.
        if (AppUtils.isAppDebug()) {
            email.value = "tester@mail.example"
            password.value = "PASSWORD_PLACEHOLDER"
            confirmPassword.value = "PASSWORD_PLACEHOLDER"
        }
    }
}
