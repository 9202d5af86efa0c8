/*
 * Acts as a composable lambda over ColumnScope, so an instance can be passed directly as dropdown
 * menu content; every item builds a ReportImageSelectAction from the shared menuState, the
 * onDismiss callback and its own index.
 */
package com.valdelor.book.pkg.ui.report

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 下拉菜单内容 Composable
 *
 * 显示三个 [DropdownMenuItem]，点击时执行对应下标的操作
 */
internal class DropdownMenuContent(
    private val menuState: MutableState<Int>,
    private val onDismiss: (Int) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {

        // Each click handler is remembered with onDismiss as its only key, so it is rebuilt when
        // that callback changes but not when menuState does.
        DropdownMenuItem(
            text = { Text("\u718a\u732b1") },
            onClick = remember(onDismiss) { ReportImageSelectAction(onDismiss, menuState, 0) }
        )
        DropdownMenuItem(
            text = { Text("\u718a\u732b2") },
            onClick = remember(onDismiss) { ReportImageSelectAction(onDismiss, menuState, 1) }
        )
        DropdownMenuItem(
            text = { Text("\u7af9\u5b50") },
            onClick = remember(onDismiss) { ReportImageSelectAction(onDismiss, menuState, 2) }
        )
    }
}
