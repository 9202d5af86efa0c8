/*
 * Hooks the bar-chart summary widget into the shared Glance receiver base by handing it a
 * SummaryBarWidget2 instance.
 */
package com.valdelor.book.pkg.widget.summary.bar

import androidx.glance.appwidget.GlanceAppWidget
import com.valdelor.book.pkg.widget.glance.BaseGlanceAppWidgetReceiver

/** 总结小部件：柱状图 */
class SummaryBarWidgetReceiver : BaseGlanceAppWidgetReceiver() {
  override val glanceAppWidget: GlanceAppWidget = SummaryBarWidget2()
}
