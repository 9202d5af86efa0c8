/*
 * Supplies the body of a summary widget as a month bar chart. drawContent turns the entry's
 * millisecond date into a Calendar and passes it, with the entry's nested data and the bar height,
 * to MonthBarChart.
 */
package com.valdelor.book.pkg.widget.summary.bar

import androidx.compose.runtime.Composable
import androidx.glance.layout.fillMaxSize
import androidx.glance.GlanceModifier
import com.valdelor.book.pkg.widget.glance.MonthBarChart
import com.valdelor.book.pkg.widget.summary.BaseSummaryWidget
import com.valdelor.book.pkg.widget.summary.SummaryWidgetEntry
import com.valdelor.panda.shared.domain.widget.WidgetType
import java.util.Calendar

class SummaryBarWidget2 : BaseSummaryWidget() {
  /**
   * SUMMARY_BAR is the same type the configuration activity writes into newly created configs.
   */
  override val widgetType: WidgetType = WidgetType.SUMMARY_BAR

  @Composable
  override fun drawContent(data: SummaryWidgetEntry, barHeight: Float) {
    MonthBarChart(
            Calendar.getInstance().apply { timeInMillis = data.date },
            data.data.data,
            barHeight,
            GlanceModifier.fillMaxSize(),
    )
  }
}
