/*
 * Glance action that reloads a note widget: it reads the widget id, fetches that widget's config,
 * rebuilds the note, saves it, then pushes it to the widget state.
 */
package com.valdelor.book.pkg.widget.note.glance

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RefreshNoteWidgetAction : ActionCallback, KoinComponent {

    private val widgetService: WidgetConfigUseCase by inject()

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // A missing id or an unknown config ends the action silently, with no update.
        val widgetId = parameters[NoteGlanceViews.widgetIdKey] ?: return
        val widgetConfig = widgetService.getWidgetById(widgetId) ?: return
        val noteWidget = widgetService.getNoteByConfig(widgetConfig, true)
        widgetService.update(noteWidget)
        NoteGlanceWidgetUpdate().updateWidgetStateById(context, widgetId, noteWidget)
    }
}
