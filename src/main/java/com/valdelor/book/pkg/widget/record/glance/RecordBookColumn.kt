/*
 * Lays out one record's text block: a date column that takes the remaining height, then, only when
 * the record has a book name, an optional divider and the book name. The three show flags are
 * passed by position into RecordDateColumn's remark-row and two padding parameters, so showDate
 * decides whether the remark row appears.
 */
package com.valdelor.book.pkg.widget.record.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.widget.data.RecordWidgetEntry

/**
 * 记录的日期、备注，以及书名不为空时的分隔线与书名
 */
@Composable
fun ColumnScope.RecordBookColumn(
    entry: RecordWidgetEntry,
    showDivider: Boolean,
    context: Context,
    showDate: Boolean,
    showRemark: Boolean,
    showBookName: Boolean
) {
    // defaultWeight lets this column take the parent column's leftover space, so the book name
    // below keeps its natural height.
    Column(
        modifier = GlanceModifier.fillMaxWidth().defaultWeight(),
        horizontalAlignment = Alignment.Start
    ) {
        RecordDateColumn(entry, context, showDate, showRemark, showBookName)
    }
    // An empty name skips both the divider and the name, leaving the date column on its own.
    if (entry.data.bookName.isNotEmpty()) {
        if (showDivider) {
            Spacer(modifier = GlanceModifier.height(10.dp))
            // The divider is a drawable stretched to full width at 1dp, with a 10dp spacer above
            // it.
            Image(
                provider = ImageProvider(R.drawable.widget_divider),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxWidth().height(1.dp)
            )
        }
        // The name sits between the escaped opening and closing marks and is capped at two lines.
        // Its top padding is 10dp only after a divider; without one it sits directly under the
        // date column.
        Text(
            text = "\u300a${entry.data.bookName}\u300b",
            modifier = GlanceModifier.padding(top = (if (showDivider) 10 else 0).dp),
            style = TextStyle(color = GlanceTheme.colors.onBackground, fontSize = 14.sp),
            maxLines = 2
        )
    }
}
