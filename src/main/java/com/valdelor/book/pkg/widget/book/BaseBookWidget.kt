/*
 * Base for the Glance book widgets. provideGlance hands content building to PagesComposeLambda
 * with this widget and its id, and renderEntry lays out one entry as a white, rounded, clickable
 * row. Inside the row, WidgetRowContent case 0 draws a fixed-width column and an 8 dp gap, then
 * calls back into the subclass's renderCover. The row's sizes come from the widget's current size.
 * Users for whom isVip() is false see VipWidgetContent instead.
 */
package com.valdelor.book.pkg.widget.book

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.ui.settings.pages.PagesComposeLambda
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.panda.shared.domain.widget.BookWidgetClickAction
import com.valdelor.panda.shared.helper.ContentChecks
import app.ui.util.VipWidgetContent
import kotlin.math.min

abstract class BaseBookWidget : BaseGlanceAppWidget() {

    /**
     * Exact mode makes Glance compose for the widget's actual size, so LocalSize in renderEntry
     * reports the real dimensions used in the width math.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { PagesComposeLambda(6, this, id).invoke(currentComposer, 0) }
    }

    /**
     * Subclasses draw the cover here. The height passed in is contentHeight from renderEntry: the
     * space across the row left after padding, the width column and the gap.
     */
    @Composable
    abstract fun renderCover(entry: BookReadWidgetEntry, height: Float)

    @Composable
    fun renderEntry(entry: BookReadWidgetEntry) {
        if (isVip()) {
            val size = LocalSize.current
            val minSideValue = min(size.height.value, size.width.value)
            // The 24 matches the 12 dp padding applied on both sides of the row below.
            val padding = 24f
            val height = minSideValue - padding
            // cover width follows the cover's aspect ratio, kept between 80 and 95
            val width = min(95f, maxOf((height / 1.43).toFloat().dp, 80.dp).value)
            // Subtracts the padding, the width column and the 8 dp spacer that WidgetRowContent
            // places. A 300 dp wide widget with width 80 leaves 300 - 24 - 80 - 8 = 188.
            val contentHeight = size.width.value - padding - width - 8
            ContentChecks.validateContent(
                "[BookCoverSection][height] $height [width]${width.dp} ${contentHeight.dp}"
            )
            val context = LocalContext.current
            val targetActivityClass = entry.let {
                val action = entry.config.clickAction
                // Any click action other than OPEN_APP opens the reading timer.
                val clazz = if (action == BookWidgetClickAction.OPEN_APP) {
                    MainActivity::class.java
                } else {
                    ReadingTimerActivity::class.java
                }
                ContentChecks.validateContent(
                    "getBookClickAction: [clazz]: $clazz"
                )
                clazz
            }
            Row(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .background(ColorProvider(Color.White))
                    .cornerRadius(10.dp)
                    .padding(12.dp)
                    .clickable(
                        actionStartActivity(
                            Intent(context, targetActivityClass).apply {
                                // The opened activity receives the widget id and the book id as
                                // extras.
                                putExtra("app_id", entry.appWidgetId)
                                putExtra("book_id", entry.book.id)
                                // NEW_TASK is required because the widget starts the activity from
                                // outside an activity context. CLEAR_TOP with SINGLE_TOP reuses an
                                // existing instance at the top instead of stacking a new one.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                            }
                        )
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WidgetRowContent(
                    width = width,
                    widget = this@BaseBookWidget,
                    entry = entry,
                    height = contentHeight,
                    caseIndex = 0
                ).invoke()
            }
        } else {
            // Shown whenever isVip() returns false.
            VipWidgetContent(null)
        }
    }
}
