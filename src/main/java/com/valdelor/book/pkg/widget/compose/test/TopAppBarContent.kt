/*
 * Adds a single text button to the top app bar's actions row; each tap runs PreviewAction with the
 * activity and the argument 1.
 */
package com.valdelor.book.pkg.widget.compose.test

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Actions slot of the preview screen's CenterAlignedTopAppBar
@Composable
fun RowScope.TopAppBarContent(activity: WidgetTestPreviewActivity) {
    IconButton(onClick = { PreviewAction(activity, 1).invoke() }) {
        Text("切换书籍")
    }
}
