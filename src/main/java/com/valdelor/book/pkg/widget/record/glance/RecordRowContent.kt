/*
 * Draws a record's remark in one of two shapes, chosen by kind. Kind 0 places the remark label, a
 * 10dp gap and the remark text side by side in the caller's row. Any other kind wraps a
 * single-item LazyColumn around a Row that calls this function again with kind 0, so the nesting
 * is at most one level deep.
 */
package com.valdelor.book.pkg.widget.record.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.widget.data.RecordWidgetEntry

/**
 * kind 为 0 时显示备注标题与备注内容，否则以列表形式显示备注行
 */
@Composable
fun RowScope.RecordRowContent(kind: Int, context: Context, entry: RecordWidgetEntry) {
    when (kind) {
        0 -> {
            // The label comes from R.string.record_remark at 13sp, one size smaller than the
            // remark text.
            Text(
                text = context.getString(R.string.record_remark),
                style = TextStyle(
                    color = GlanceTheme.colors.onBackground,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Spacer(modifier = GlanceModifier.width(10.dp))
            // The remark is shown as stored, even when empty, because no check is made here.
            Text(
                text = entry.data.remark,
                style = TextStyle(
                    color = GlanceTheme.colors.onBackground,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        else -> {
            LazyColumn {
                // There is exactly one item, so the list never holds more than this one remark
                // row.
                item {
                    Row {
                        RecordRowContent(0, context, entry)
                    }
                }
            }
        }
    }
}
