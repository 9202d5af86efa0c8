/*
 * Builds the JSON state string for the note glance widget from a stored widget config. When no
 * note is selected yet, it fetches one through the repository and saves the returned config. Style
 * fields from the parsed config and note fields from the mapped note info are packed into a
 * NoteWidgetEntry, which is then serialized. buildWidgetState only forwards to onUpdateState, and
 * a null config or any thrown exception yields an empty string instead of JSON.
 */
package com.valdelor.book.pkg.widget.note.glance

import androidx.glance.appwidget.GlanceAppWidget

import com.valdelor.book.pkg.widget.common.BaseGlanceWidgetUpdate
import com.valdelor.book.pkg.widget.data.NoteWidgetConfig
import com.valdelor.book.pkg.widget.data.NoteWidgetData
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.helper.ContentChecks

import widgetparser.parseNoteConfig
import mappers.toNoteWidgetInfo

class NoteGlanceWidgetUpdate : BaseGlanceWidgetUpdate() {

    override val widgetType: WidgetType = WidgetType.NOTE_GLANCE

    override val glanceWidget: GlanceAppWidget
        get() = NoteGlanceWidget()

    override suspend fun buildWidgetState(config: WidgetConfig, appWidgetId: Int): String {
        return onUpdateState(config, appWidgetId)
    }

    /**
     * The caller gets either complete entry JSON or "", never a partial result; both failure paths
     * are logged through ContentChecks first.
     */
    suspend fun onUpdateState(config: WidgetConfig?, widgetId: Int): String {
        if (config == null) {
            ContentChecks.validateContent("[NoteGlanceWidgetUpdate] widget($widgetId) config is null, skip.")
            return ""
        }
        return try {
            val noteConfig = parseNoteConfig(config)
            // Fixed at false, so every fetch below asks the repository for a non-refresh lookup.
            val isRefresh = false
            val bookConfig = config.note
            // A note has to be fetched when none is selected yet
            val needFetch = bookConfig == null ||
                bookConfig.note?.id.isNullOrEmpty() ||
                noteConfig.noteId.isEmpty()
            ContentChecks.validateContent("[NoteGlanceWidgetUpdate] widget($widgetId) isRefresh=$isRefresh needFetch=$needFetch noteId=${noteConfig.noteId}")
            // The fetched config replaces the stored one and is parsed again on the next line, so
            // the style and noteId come from it rather than from the earlier noteConfig.
            val effectiveConfig = if (needFetch) {
                widgetRepository.getNoteByConfig(config, isRefresh)
            } else {
                config
            }
            val parsed = parseNoteConfig(effectiveConfig)
            val data = effectiveConfig.toNoteWidgetInfo()
            // Only a fetched config is written back, so a widget that already has a note is not
            // re-saved on each update.
            if (needFetch) {
                widgetRepository.update(effectiveConfig)
            }
            // The literal 14 and 0.4f are the same for every widget and are not read from the
            // config.
            val entry = NoteWidgetEntry(
                widgetId,
                System.currentTimeMillis(),
                NoteWidgetConfig(
                    parsed.noteStyle,
                    parsed.noteColor,
                    parsed.backgroundColor,
                    14,
                    0.4f
                ),
                NoteWidgetData(
                    data.noteId,
                    data.note,
                    data.thought,
                    data.isFavorite,
                    data.book
                )
            )
            // Only the first 10 characters of the note and thought go into the log.
            ContentChecks.validateContent("[NoteGlanceWidgetUpdate] widget($widgetId) entry ready noteId=${entry.data?.noteId} note=${entry.data?.note?.take(10)} thought=${entry.data?.thought?.take(10)}")
            entry.toJsonString()
        } catch (e: Exception) {
            // Repository and parsing failures land here as well.
            ContentChecks.checkContent("[NoteGlanceWidgetUpdate] widget($widgetId) error=${e.message}")
            ""
        }
    }
}
