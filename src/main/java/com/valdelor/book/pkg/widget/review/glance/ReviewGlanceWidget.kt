/*
 * Declares the review widget for the shared base class with type REVIEW_GLANCE and exact sizing,
 * and hands its whole rendering to PagesComposeLambda inside provideContent.
 */
package com.valdelor.book.pkg.widget.review.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceId
import com.valdelor.book.pkg.ui.settings.pages.PagesComposeLambda
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry
import com.valdelor.panda.shared.domain.widget.WidgetType

class ReviewGlanceWidget : BaseGlanceAppWidget() {

    override val widgetType: WidgetType = WidgetType.REVIEW_GLANCE
    /**
     * Exact makes Glance render content for the widget's actual current size instead of choosing
     * among a fixed set of sizes.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Kind 17 reads this widget's stored ReviewWidgetEntry by its id, and ReviewEntryLambda
        // draws it by Content below.
        provideContent { PagesComposeLambda(17, this, id).invoke(currentComposer, 0) }
    }

    @Composable
    fun Content(entry: ReviewWidgetEntry) {
        ReviewWidgetContent(entry)
    }
}
