/*
 * Turns a login submission into a coroutine on the caller's scope and calls onSuccess only after
 * the view model reports a successful login.
 */
package com.valdelor.book.pkg.ui.account

import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call launches its own coroutine and returns at once, before the login result is known.
 */
fun loginSubmitHandler(
    scope: CoroutineScope,
    userViewModel: UserViewModel,
    onSuccess: () -> Unit
): (String, String) -> Unit = { email, password ->
    scope.launch {
        loginSubmitCoroutine(userViewModel, email, password, onSuccess)
    }
}

/** Logs in, then runs [onSuccess] only when the view model reports success. */
suspend fun loginSubmitCoroutine(
    userViewModel: UserViewModel,
    email: String,
    password: String,
    onSuccess: () -> Unit
) {
    if (userViewModel.login(email, password)) onSuccess()
}
