/*
 * Renders a record's start time as dimmed text and, when showRemarkRow is true, a full-width row
 * that shows the remark through RecordRowContent with kind 1.
 */
package com.valdelor.book.pkg.widget.record.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.valdelor.book.pkg.widget.data.RecordWidgetEntry
import com.valdelor.panda.shared.helper.TimeUtils

/**
 * 记录的开始时间（半透明），以及可选的备注行
 */
@Composable
fun ColumnScope.RecordDateColumn(
    entry: RecordWidgetEntry, context: Context, showRemarkRow: Boolean,
    showTopPadding: Boolean, showBottomPadding: Boolean
) {
    // getColor resolves the theme colour for this context so its alpha can be lowered to 0.55, and
    // the result is wrapped in a fixed ColorProvider.
    Text(
        text = TimeUtils.formatDate(entry.data.startTime),
        style = TextStyle(
            color = ColorProvider(GlanceTheme.colors.onBackground.getColor(context).copy(alpha = 0.55f)),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    )
    if (showRemarkRow) {
        Row(
            modifier = GlanceModifier.fillMaxWidth()
                .padding(top = (if (showTopPadding || showBottomPadding) 10 else 0).dp),
            verticalAlignment = Alignment.Top
        ) {
            // Kind 1 takes RecordRowContent's list branch, which then draws the remark label and
            // text.
            RecordRowContent(1, context, entry)
        }
    }
}
