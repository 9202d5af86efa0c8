package com.valdelor.book.pkg.widget.config.record

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valdelor.book.pkg.widget.compose.BaseComposeWidgetActivity

//WidgetId需要注入
class WidgetConfigRecordComposeActivity: BaseComposeWidgetActivity() {

    /**
     * Sets the widget result and finishes before the base check runs. It always returns true.
     */
    override fun checkArguments(savedInstanceState: Bundle?, intent: Bundle?): Boolean {
        finishWithWidgetResult()
        finish()
        super.checkArguments(savedInstanceState, intent)
        return true
    }

    @Composable
    override fun Content() {
        // Keyed on the activity, so recomposition reuses the same callback.
        val onBackClick = remember(this) { { finish() } }
        WidgetConfigRecordPage(widgetId = widgetId, onBackClick = onBackClick)
    }


    companion object {
        const val DEFAULT_KEY = 0
    }
}
