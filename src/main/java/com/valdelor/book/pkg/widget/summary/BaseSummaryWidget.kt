/*
 * Glance app widget base for the summary widgets. It schedules SummaryWidgetWorker for each widget
 * instance when content is provided, and cancels that work when the widget is deleted. It renders
 * from the state returned by currentSummaryState, showing a spinner until that state holds an
 * entry. With an entry, SummaryContent checks VIP status, sizes the cover from the exact widget
 * size, and passes the remaining height to the subclass's drawContent inside a row that opens the
 * app when tapped.
 */
package com.valdelor.book.pkg.widget.summary

import android.content.Context
import androidx.glance.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import androidx.glance.text.Text
import com.valdelor.book.pkg.widget.WidgetHelper
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.panda.shared.domain.widget.BookWidgetClickAction
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.helper.ContentChecks as LogHelper
import kotlin.math.max
import kotlin.math.min
import app.ui.util.VipWidgetContent

/**
 * 概述小组件基类
 */
abstract class BaseSummaryWidget : BaseGlanceAppWidget() {

    /**
     * Exact mode makes LocalSize report this widget's actual size, which the cover arithmetic in
     * SummaryContent depends on.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    /**
     * 绘制小组件主体内容（子类实现）
     *
     * @param entry 小组件配置
     * @param availableHeight 可用高度 dp
     */
    @Composable
    abstract fun drawContent(
        entry: SummaryWidgetEntry,
        availableHeight: Float,
    )

    /**
     * Runs the base cleanup first, then cancels the work that provideGlance enqueued for this
     * glanceId.
     */
    override suspend fun onDelete(context: Context, glanceId: GlanceId) {
        super.onDelete(context, glanceId)
        SummaryWidgetWorker.cancel(context, glanceId)
    }

    override suspend fun provideGlance(
        context: Context,
        glanceId: GlanceId
    ) {
        // Work is enqueued on every provideGlance call, before composition; the content below
        // shows PlaceholderContent for as long as the state has no entry.
        SummaryWidgetWorker.enqueue(context, glanceId, widgetType)
        provideContent {
            val entry = currentSummaryState(glanceId)?.entry
            if (entry == null) {
                PlaceholderContent()
            } else {
                SummaryContent(entry)
            }
        }
    }

    @Composable
    fun SummaryContent(entry: SummaryWidgetEntry) {
        // Non-VIP users see only VipWidgetContent, so no sizing is done and drawContent is never
        // called.
        if (!isVip()) {
            VipWidgetContent(null)
            return
        }
        val context = LocalContext.current
        val size = LocalSize.current
        val minSide = min(size.width.value, size.height.value)
        val padding = 24f
        val coverHeight = minSide - padding
        // scaledWidth is coverHeight divided by 1.43, then clamped below. Example: a 110 x 150 dp
        // widget gives minSide 110, coverHeight 86 and scaledWidth about 60.1; since 86 > 56,
        // coverWidth = min(95, max(60.1, 80)) = 80. A 70 x 70 dp widget that is not a bar or
        // calendar type gives coverHeight 46, scaledWidth about 32.2, and coverWidth clamped up to
        // 40.
        val scaledWidth = (coverHeight / 1.43).toFloat()
        // Larger cover for tall widgets and for the bar and calendar types
        val coverWidth = if (!(coverHeight > 56) && widgetType != WidgetType.SUMMARY_BAR && widgetType != WidgetType.SUMMARY_CALENDAR) {
            min(48f, max(scaledWidth, 40f))
        } else {
            min(95f, max(scaledWidth, 80f))
        }
        // This is the widget height minus the 24 padding, the cover width and 8 more. For the 110
        // x 150 example this is 150 - 24 - 80 - 8 = 38; a 70 dp tall widget gets 70 - 24 - 40 - 8
        // = -2.
        val availableHeight = size.height.value - padding - coverWidth - 8
        val message = "[BookCoverSection][height] $coverHeight [width]${coverWidth.dp} $size"
        LogHelper.log("[BaseSummaryWidget] $message")
        val modifier = GlanceModifier.fillMaxSize().background(androidx.glance.unit.ColorProvider(Color.White)).cornerRadius(10.dp).padding(12.dp)
        // A tap anywhere in the row starts the activity built by WidgetHelper.createIntent with
        // OPEN_APP for this entry's appWidgetId.
        val intent = WidgetHelper.createIntent(context, entry.appWidgetId, BookWidgetClickAction.OPEN_APP)
        Row(modifier.clickable(actionStartActivity(intent))) {
            drawContent(entry, availableHeight)
        }
    }

    @Composable
    fun ErrorContent(message: String) {
        // A tap runs RetrySummaryWidgetAction, passing this widget's type name under
        // SummaryWidgetComposables.TypeNameKey.
        val modifier = GlanceModifier.fillMaxSize().background(androidx.glance.unit.ColorProvider(Color.White)).cornerRadius(10.dp).padding(12.dp)
            .clickable(actionRunCallback<RetrySummaryWidgetAction>(actionParametersOf(SummaryWidgetComposables.TypeNameKey to widgetType.name)))
        Column(modifier, Alignment.CenterVertically, Alignment.CenterHorizontally) {
            Text(message)
        }
    }

    @Composable
    fun PlaceholderContent() {
        val modifier = GlanceModifier.fillMaxSize().background(androidx.glance.unit.ColorProvider(Color.White)).cornerRadius(10.dp).padding(12.dp)
        Box(modifier, Alignment.Center) {
            CircularProgressIndicator()
        }
    }

}
