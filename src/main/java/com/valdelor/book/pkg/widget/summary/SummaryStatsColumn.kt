/*
 * Lays out a summary widget's stats column in Glance: reading time, days and, when there is a
 * book, a book count. Each stat is a weighted SummaryLabel, and a spacer of the given height
 * separates each label from the next.
 */
package com.valdelor.book.pkg.widget.summary

import androidx.compose.runtime.Composer
import androidx.glance.layout.height
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import com.valdelor.book.pkg.widget.summary.SummaryWidgetComposables.SummaryLabel
import compose.lowered.runComposable

class SummaryStatsColumn(
        private val durationSeconds: Long,
        private val padding: Float,
        private val days: Int,
        private val hasBook: Boolean,
        private val bookCount: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
    // Shows the duration in the largest unit that fits. For example, 45 gives 45s, 150 gives 2m,
    // 3660 gives 1h1m and 7200 gives 2h, since a zero minute part is dropped.
    val timeStr = if (durationSeconds < 60) "${durationSeconds}s"
    else if (durationSeconds < 3600) "${durationSeconds / 60}m"
    else {
      val h = durationSeconds / 3600
      val m = (durationSeconds % 3600) / 60
      if (m > 0) "${h}h${m}m" else "${h}h"
    }
    runComposable(composer) {
      SummaryLabel(
              "时长",
              timeStr,
              Color(0xFF4CAF50),
              with(columnScope) { GlanceModifier.defaultWeight() },
      )

      // padding is taken as a dp value. Each label's defaultWeight, which comes from the column
      // scope, splits the column's height evenly among the two or three labels.
      Spacer(GlanceModifier.height(androidx.compose.ui.unit.Dp(padding)))

      SummaryLabel(
              "天数",
              "${days}天",
              Color(0xFF2196F3),
              with(columnScope) { GlanceModifier.defaultWeight() },
      )
      if (hasBook) {
        Spacer(GlanceModifier.height(androidx.compose.ui.unit.Dp(padding)))
        SummaryLabel(
                "书籍",
                "${bookCount}本",
                Color(0xFFFF9800),
                with(columnScope) { GlanceModifier.defaultWeight() },
        )
      }
    }
  }
}
