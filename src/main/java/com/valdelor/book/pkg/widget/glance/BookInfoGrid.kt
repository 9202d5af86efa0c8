/*
 * Shows a book's title as one line of white 8sp text in a full-width Glance row with 4dp of
 * vertical padding.
 */
package com.valdelor.book.pkg.widget.glance

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.valdelor.book.pkg.widget.book.BookInfoUiModel

/**
 * 书籍信息网格：[BookInfoUiModel] 只带书名，一行显示
 */
@Composable
fun BookInfoGrid(book: BookInfoUiModel) {
    Row(modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // defaultWeight lets the text take the row's free width, and maxLines = 1 keeps a long
        // title on a single line.
        Text(
            text = book.title,
            modifier = GlanceModifier.defaultWeight(),
            style = TextStyle(color = ColorProvider(Color.White), fontSize = 8.sp),
            maxLines = 1,
        )
    }
}
