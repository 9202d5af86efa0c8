package com.valdelor.book.pkg.widget.review.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceId
import com.elnerel.backend.ReviewWidgetContent
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry
import com.valdelor.panda.shared.domain.widget.WidgetType

class ReviewGlanceWidget : BaseGlanceAppWidget() {

    override val widgetType: WidgetType = WidgetType.REVIEW_GLANCE
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // This widget's id is passed to WidgetContent, and each ReviewWidgetEntry that
            // WidgetContent supplies is drawn by Content below.
            WidgetContent(id) { entry: ReviewWidgetEntry -> Content(entry) }
        }
    }

    /**
     * Content only forwards the entry to ReviewWidgetContent, so the review layout comes entirely
     * from that shared composable.
     */
    @Composable
    fun Content(entry: ReviewWidgetEntry) {
        ReviewWidgetContent(entry)
    }
}
