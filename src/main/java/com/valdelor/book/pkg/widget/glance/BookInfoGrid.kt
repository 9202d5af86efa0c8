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
 * 书籍信息网格 - 两列显示：左列为名目，右列为 [BookInfoUiModel] 里对应的值
 */
@Composable
fun BookInfoGrid(book: BookInfoUiModel) {
    Row(modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(
            text = "书名",
            modifier = GlanceModifier.defaultWeight(),
            style = TextStyle(color = ColorProvider(Color.White.copy(alpha = 0.7f)), fontSize = 8.sp),
        )
        Text(
            text = book.title,
            modifier = GlanceModifier.defaultWeight(),
            style = TextStyle(color = ColorProvider(Color.White), fontSize = 8.sp),
            maxLines = 1,
        )
    }
}
