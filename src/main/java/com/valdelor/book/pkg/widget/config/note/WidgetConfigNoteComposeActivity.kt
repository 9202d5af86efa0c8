/*
 * Hosts the note widget config screen in Compose, passing the widget id and finishing the activity
 * when the screen calls back.
 */
package com.valdelor.book.pkg.widget.config.note

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.widget.compose.BaseComposeWidgetActivity

class WidgetConfigNoteComposeActivity : BaseComposeWidgetActivity() {
    companion object

    @Composable
    override fun Content() {
        WidgetConfigNoteScreen.Content(widgetId) {
            finish()
        }
    }
}
