package com.valdelor.book.pkg.widget.review.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.appwidget.k1_2
import androidx.glance.appwidget.m1_2
import androidx.glance.appwidget.provideContent
import androidx.glance.n_2
import com.elnerel.backend.ReviewWidgetContent
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry
import com.valdelor.panda.shared.domain.widget.WidgetType

class ReviewGlanceWidget : BaseGlanceAppWidget() {

    override val widgetType: WidgetType = WidgetType.REVIEW_GLANCE
    override val sizeMode: m1_2 = k1_2.a

    override suspend fun provideGlance(context: Context, id: n_2) {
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
