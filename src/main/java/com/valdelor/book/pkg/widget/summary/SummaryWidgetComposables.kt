/*
 * Holds the summary widget's composables and one action key. SummaryWidgetBody turns an entry into
 * a month label, a total of y values, a count of days with positive y, and a book count. It passes
 * these to SummaryColumnContent inside a rounded, tinted column. SummaryLabel wraps
 * SummaryRowContent in a full-width row. Both read LocalSize and use the same 100dp width
 * threshold, so body and labels switch size together.
 */
package com.valdelor.book.pkg.widget.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.unit.dp
import androidx.glance.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import java.util.Calendar
import java.util.Locale

object SummaryWidgetComposables {
    /**
     * A Glance action parameter key typed to String. Any code that reads it must use the same key
     * name.
     */
    @JvmField
    val TypeNameKey = androidx.glance.action.ActionParameters.Key<String>("summary_widget_type_name_key")

    @JvmStatic
    @Composable
    fun SummaryWidgetBody(
        entry: SummaryWidgetEntry,
        modifier: GlanceModifier,
    ) {
            // entry.date is read as epoch milliseconds in the default locale's calendar.
            val calendar = Calendar.getInstance(Locale.getDefault()).apply {
                timeInMillis = entry.date
            }
            // Calendar.MONTH counts from zero, so March (2) becomes "3月".
            val curMonth = "${calendar.get(Calendar.MONTH) + 1}月"
            // Each y is converted to Long before summing. For example, y values 30, 0 and 45 give
            // a total of 75 and a day count of 2.
            val totalSpent = entry.data.data.sumOf { it.y.toLong() }
            val spendingDays = entry.data.data.count { it.y > 0 }
            val bookCount = entry.data.bookCount

            // Widgets wider than 100dp get the larger layout
            val isLarge = LocalSize.current.width > 100.dp
            // For example, a 120dp-wide widget gets 6f and an 80dp one gets 4f. The same value
            // sets this column's vertical padding and is passed on to SummaryColumnContent.
            val padding = if (isLarge) 6f else 4f
            val background = androidx.compose.ui.graphics.Color(0xFFF8F9FA)
            val columnModifier = modifier.background(androidx.glance.unit.ColorProvider(background))
            val edge = 8f
            // The corners are rounded before padding is applied. Horizontal padding stays 8dp at
            // every size.
            val paddedModifier = columnModifier.cornerRadius(edge.dp).padding(horizontal = edge.dp, vertical = padding.dp)
            // The content is a SummaryColumnContent wrapped by rememberComposableLambda under a
            // fixed key, then cast to a ColumnScope content lambda.
            Column(
                paddedModifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = rememberComposableLambda(
                    822566382,
                    true,
                    SummaryColumnContent(isLarge, padding, curMonth, totalSpent, spendingDays, bookCount)
                ) as @Composable ColumnScope.() -> Unit
            )
    }

    @JvmStatic
    @Composable
    fun SummaryLabel(
        title: String,
        subtitle: String,
        color: Color,
        modifier: GlanceModifier,
    ) {
            // This is the same threshold as the body, so a label's text size matches the body
            // layout at the same widget width.
            val isLarge = LocalSize.current.width > 100.dp
            val rowModifier = modifier.fillMaxWidth()
            Row(
                rowModifier,
                horizontalAlignment = Alignment.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = rememberComposableLambda(1398465836, true, SummaryRowContent(color, title, isLarge, subtitle))
                    as @Composable RowScope.() -> Unit
            )
    }
}
