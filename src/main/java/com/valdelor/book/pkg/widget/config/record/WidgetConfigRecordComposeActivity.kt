package com.valdelor.book.pkg.widget.config.record

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valdelor.book.pkg.widget.compose.BaseComposeWidgetActivity

//WidgetId需要注入
class WidgetConfigRecordComposeActivity: BaseComposeWidgetActivity() {

    /**
     * Returns the outcome of the base check; the widget result is set when the page is left.
     */
    override fun checkArguments(savedInstanceState: Bundle?, intent: Bundle?): Boolean {
        return super.checkArguments(savedInstanceState, intent)
    }

    @Composable
    override fun Content() {
        // Keyed on the activity, so recomposition reuses the same callback.
        val onBackClick = remember(this) { { finishWithWidgetResult() } }
        WidgetConfigRecordPage(widgetId = widgetId, onBackClick = onBackClick)
    }


    companion object {
        const val DEFAULT_KEY = 0
    }
}
