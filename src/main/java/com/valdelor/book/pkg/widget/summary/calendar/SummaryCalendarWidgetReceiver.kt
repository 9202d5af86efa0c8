/*
 * Connects the summary calendar widget's broadcasts to the Glance widget it renders, through the
 * shared base receiver.
 */
package com.valdelor.book.pkg.widget.summary.calendar

import androidx.glance.appwidget.GlanceAppWidget
import com.valdelor.book.pkg.widget.glance.BaseGlanceAppWidgetReceiver

class SummaryCalendarWidgetReceiver : BaseGlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = SummaryCalendarWidget2()
}
