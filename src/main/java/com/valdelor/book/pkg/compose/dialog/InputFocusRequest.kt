package com.valdelor.book.pkg.compose.dialog

import androidx.compose.ui.focus.t_2
import kotlinx.coroutines.CoroutineScope

// Effect body that moves focus to the input field.
internal fun requestInputFocus(focusRequester: t_2): suspend CoroutineScope.() -> Unit = {
    t_2.b(focusRequester)
}
