/*
 * Glance summary widget whose whole content is a date title stretched to the widget's full height.
 */
package com.valdelor.book.pkg.widget.summary.calendar

import androidx.compose.runtime.Composable
import androidx.glance.layout.width
import androidx.glance.layout.fillMaxHeight
import androidx.glance.GlanceModifier

import com.valdelor.book.pkg.widget.glance.DateTitle
import com.valdelor.book.pkg.widget.summary.BaseSummaryWidget
import com.valdelor.book.pkg.widget.summary.SummaryWidgetEntry
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * Draws only the date title; size reaches it solely through its modifier's width.
 */
class SummaryCalendarWidget2 : BaseSummaryWidget() {
    override val widgetType: WidgetType = WidgetType.SUMMARY_CALENDAR

    @Composable
    override fun drawContent(entry: SummaryWidgetEntry, size: Float) {
        // The incoming float becomes a width in dp, and the entry's inner data goes to DateTitle
        // along with the date.
        DateTitle(entry.date, entry.data.data, GlanceModifier.width(androidx.compose.ui.unit.Dp(size)).fillMaxHeight())
    }
}
