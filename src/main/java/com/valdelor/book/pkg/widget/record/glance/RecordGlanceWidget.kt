/*
 * Glance widget for reading records, registered under WidgetType.RECORD_GLANCE. Both its Content
 * entry point and provideGlance render through PagesComposeLambda, and they differ only in the key
 * and argument passed to it.
 */
package com.valdelor.book.pkg.widget.record.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.valdelor.book.pkg.ui.settings.pages.PagesComposeLambda
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.book.pkg.widget.data.RecordWidgetEntry
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * 阅读记录小组件（Glance 版本）
 */
class RecordGlanceWidget : BaseGlanceAppWidget() {
    override val widgetType: WidgetType = WidgetType.RECORD_GLANCE

    /**
     * Exact mode recomposes the content for each size the host reports, rather than for a fixed
     * set of sizes.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    @Composable
    fun Content(entry: RecordWidgetEntry) {
        // Passes the entry and the context from LocalContext, then invokes with the current
        // composer and no changed flags.
        PagesComposeLambda(15, entry, LocalContext.current).invoke(currentComposer, 0)
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The entry is read inside the composition from this widget's stored state, by its id.
        provideContent { PagesComposeLambda(16, this, id).invoke(currentComposer, 0) }
    }
}
