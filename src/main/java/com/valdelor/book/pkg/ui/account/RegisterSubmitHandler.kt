/*
 * Turns a registration submission into a coroutine on the caller's scope and calls onSuccess only
 * after the view model reports success; on failure nothing further happens here.
 */
package com.valdelor.book.pkg.ui.account

import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call launches a separate coroutine and returns immediately, and the confirmation text is
 * forwarded unchanged to register.
 */
fun registerSubmitHandler(
    scope: CoroutineScope,
    userViewModel: UserViewModel,
    onSuccess: () -> Unit
): (String, String, String) -> Unit = { email, password, confirm ->
    scope.launch {
        registerSubmitCoroutine(userViewModel, email, password, confirm, onSuccess)
    }
}

/** Registers, then runs [onSuccess] only when the view model reports success. */
suspend fun registerSubmitCoroutine(
    userViewModel: UserViewModel,
    email: String,
    password: String,
    confirm: String,
    onSuccess: () -> Unit
) {
    if (userViewModel.register(email, password, confirm)) onSuccess()
}
