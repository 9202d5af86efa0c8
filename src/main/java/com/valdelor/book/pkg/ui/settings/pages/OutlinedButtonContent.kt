/*
 * Shows a fixed text label in a colour chosen by the caller, as the content of a button's row.
 */
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class OutlinedButtonContent(
    private val color: Color
) {
    @Composable
    operator fun RowScope.invoke() {
        Text("退出注销", color = color)
    }
}
