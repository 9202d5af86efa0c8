package com.valdelor.book.pkg.compose.dialog

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

// Effect body that moves focus to the input field.
internal fun requestInputFocus(focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
    focusRequester.requestFocus()
}
