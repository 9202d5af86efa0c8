/*
 * Wraps a MutableState as a one-argument function that overwrites its value, for use as a setter
 * callback.
 */
package com.valdelor.book.pkg.ui.input

import androidx.compose.runtime.MutableState

/**
 * 设置状态值（输入框内容或滑块值）
 */
class TextInputStateSetter<T>(
    private val state: MutableState<T>
) : Function1<T, Unit> {
    override fun invoke(value: T) {
        state.value = value
    }
}
