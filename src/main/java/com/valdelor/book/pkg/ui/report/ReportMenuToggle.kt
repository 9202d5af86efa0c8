package com.valdelor.book.pkg.ui.report

import androidx.compose.runtime.MutableState

/**
 * The report top bar's menu button: kind 0, the only one built, opens the menu when it is closed
 * and closes it when it is open.
 */
class ReportMenuToggle(
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) expanded.value = !expanded.value
    }
}
