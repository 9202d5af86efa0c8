package com.valdelor.book.pkg.ui.account

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches one coroutine per call with nothing returned, so any result must be handled inside
 * resetPasswordCoroutine.
 */
fun resetPasswordSubmitHandler(
    scope: CoroutineScope,
    userViewModel: UserViewModel
): (String) -> Unit = { email ->
    scope.launch {
        resetPasswordCoroutine(userViewModel, email)
    }
}

/**
 * Sets [state] and clears [exclusiveState] whenever [state] becomes true.
 */
fun exclusiveCheckHandler(
    state: MutableState<Boolean>,
    exclusiveState: MutableState<Boolean>
): (Boolean) -> Unit = { checked ->
    state.value = checked
    if (checked) {
        // Unchecking state leaves exclusiveState alone, so both can be false, but this handler
        // never leaves both true.
        exclusiveState.value = false
    }
}

/** Asks for the verification code that a password reset needs, sent to [email]. */
suspend fun resetPasswordCoroutine(userViewModel: UserViewModel, email: String) {
    userViewModel.sendCode(email)
}
