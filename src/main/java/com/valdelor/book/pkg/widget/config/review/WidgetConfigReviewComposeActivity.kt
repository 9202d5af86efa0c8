/*
 * Hosts the review widget config page in the base widget activity, passing its widget id and
 * finishing with the widget result whenever the page goes back.
 */
package com.valdelor.book.pkg.widget.config.review

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.widget.compose.BaseComposeWidgetActivity

/**
 * 复习小组件配置页面 Activity（Compose版本）
 */
class WidgetConfigReviewComposeActivity : BaseComposeWidgetActivity() {

    @Composable
    override fun Content() {
        WidgetConfigReviewPage(
            widgetId = widgetId,
            onBackClick = {
                finishWithWidgetResult()
            }
        )
    }
    companion object {
        const val DEFAULT_WIDGET_ID = 0
    }
}
