/*
 * Activity that hosts the record widget config page, passing it its widgetId and a back action
 * that finishes with the widget result.
 */
package com.valdelor.book.pkg.widget.config.record

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valdelor.book.pkg.widget.compose.BaseComposeWidgetActivity

//WidgetId需要注入
class WidgetConfigRecordComposeActivity: BaseComposeWidgetActivity() {

    @Composable
    override fun Content() {
        // Keyed on the activity, so recompositions reuse one lambda instead of creating a new one
        // each time.
        val onBackClick = remember(this) { { finishWithWidgetResult() } }
        WidgetConfigRecordPage(widgetId = widgetId, onBackClick = onBackClick)
    }


    companion object {
        const val DEFAULT_KEY = 0
    }
}
