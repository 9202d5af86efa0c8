/*
 * Turns a string MutableState into a callback that overwrites its value.
 */
package com.valdelor.book.ui.search

import androidx.compose.runtime.MutableState

private fun stateSetter(state: MutableState<String>): (String) -> Unit = {
    state.value = it
}
