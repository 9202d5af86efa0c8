/*
 * Lays out a widget row: a fixed-width, full-height box, an 8 dp spacer, and then widget-specific
 * content given the height. caseIndex selects which widget and entry types widget and entry are
 * cast to.
 */
package com.valdelor.book.pkg.widget.book

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.width
import androidx.glance.layout.fillMaxSize
import com.valdelor.book.pkg.ui.settings.pages.PagesComposeLambda
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.book.pkg.widget.summary.BaseSummaryWidget
import com.valdelor.book.pkg.widget.summary.SummaryWidgetEntry

class WidgetRowContent(
    private val width: Float,
    private val widget: BaseGlanceAppWidget,
    private val entry: Any,
    private val height: Float,
    private val caseIndex: Int,
) {

    @Composable
    operator fun invoke() {
        // Case 0 expects a BaseBookWidget with a BookReadWidgetEntry. Any other value expects a
        // BaseSummaryWidget with a SummaryWidgetEntry, and a mismatched pair throws
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val widget = widget as BaseBookWidget
                val entry = entry as BookReadWidgetEntry
                Box(modifier = GlanceModifier.width(width.dp).fillMaxHeight()) {
                    BaseBookWidgetLambda(entry, 2).invoke(currentComposer, 0)
                }
                // Empty box used only as the 8 dp gap that renderEntry subtracts when computing
                // the height.
                Box(modifier = GlanceModifier.width(8.dp)) {}
                // Hands the remaining space to the subclass's cover drawing.
                widget.renderCover(entry, height)
                return
            }

            else -> {
                val widget = widget as BaseSummaryWidget
                val entry = entry as SummaryWidgetEntry

                Box(modifier = GlanceModifier.width(width.dp).fillMaxHeight()) {
                    PagesComposeLambda(19, entry, GlanceModifier.fillMaxSize()).invoke(currentComposer, 0)
                }
                Box(modifier = GlanceModifier.width(8.dp)) {}
                // The summary counterpart of renderCover receives the same kind of leftover
                // height.
                widget.drawContent(entry, height)
                return
            }
        }
    }
}
