/*
 * Builds the inside of the summary widget's outer column: a bold, centered month title, then a
 * centered column that holds the statistics. Font size is 14sp when isLarge is true and 12sp
 * otherwise. The value pad is used twice: as the gap under the title, and again as an argument to
 * SummaryStatsColumn.
 */
package com.valdelor.book.pkg.widget.summary

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.layout.fillMaxSize
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import compose.lowered.runComposable

/**
 * SummaryWidgetBody passes the month string as title, then the total seconds, day count and
 * book count.
 */
class SummaryColumnContent(
    val isLarge: Boolean,
    val pad: Float,
    val title: String,
    val durationSeconds: Long,
    val days: Int,
    val bookCount: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The scope and the changed flags are not read. The title and the nested column are emitted
     * inside runComposable on the given composer.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        val large = isLarge
        // For example, a large widget gets 14.sp and a small one gets 12.sp.
        val fontSize = (if (large) 14 else 12).sp
        val textColor = androidx.glance.unit.ColorProvider(androidx.compose.ui.graphics.Color(0xFF1A1A1A))
        // This style is applied only to the title Text. The nested stats column styles its own
        // text.
        val style = TextStyle(textColor, fontSize, FontWeight.Bold, textAlign = TextAlign.Center)
        val base = GlanceModifier
        val bottom = pad
        runComposable(composer) {
            // With pad = 6f, the title gets 6dp of bottom padding before the stats column starts.
            Text(title, base.padding(bottom = bottom.dp), style)
            // The column fills the rest of the space and centers the stats both ways.
            // SummaryStatsColumn gets the seconds, pad, day count, size flag and book count in
            // that order.
            Column(
                base.fillMaxSize(),
                Alignment.CenterVertically,
                Alignment.CenterHorizontally,
                SummaryStatsColumn(durationSeconds, bottom, days, large, bookCount)
                    as @androidx.compose.runtime.Composable ColumnScope.() -> Unit
            )
        }
    }
}
