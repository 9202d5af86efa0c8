/*
 * Turns a NoteWidgetEntry into the finished note widget. It picks fallback colors, derives a
 * secondary color and a divider color, and orders the note and the thought according to the chosen
 * NoteStyle. It then labels both blocks and composes them through NoteGlanceContent inside a
 * full-size column with rounded corners. widgetIdKey is the parameter key the header's refresh
 * action uses to carry the widget id. getNoteLabel looks up the label string for a thought or
 * favorite flag.
 */
package com.valdelor.book.pkg.widget.note.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import theme.secondaryColor
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.compose.ui.graphics.Color
import com.valdelor.book.pkg.core.extension.NoteIcons
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.helper.ContentChecks as LogHelper
import com.valdelor.book.pkg.widget.note.glance.NoteGlanceContent

object NoteGlanceViews {
    /**
     * Action parameter keys are matched by name, so code reading the widget id back needs the same
     * "widget_id_key" name with an Int type.
     */
    @JvmField
    val widgetIdKey = ActionParameters.Key<Int>("widget_id_key")

    @JvmStatic
    @Composable
    fun NoteGlanceView(entry: NoteWidgetEntry) {
            val context = LocalContext.current
            LogHelper.log("[NoteGlanceWidgetUpdate] NoteGlanceView() called with: entry = $entry")
            val noteStyle = entry.config.noteStyle
            // 0 and 255 count as unset and fall back to opaque black
            val noteColor = if (entry.config.noteColor != 0 && entry.config.noteColor != 255) {
                entry.config.noteColor
            } else {
                -16777216
            }
            // An unset background of 0 becomes -1, which is 0xFFFFFFFF, opaque white.
            val backgroundColor = if (entry.config.backgroundColor == 0) -1 else entry.config.backgroundColor
            val secondaryColor = noteColor.secondaryColor()
            // Keeps the RGB of noteColor and sets its alpha to 12 out of 255. For example, opaque
            // black 0xFF000000 becomes 0x0C000000.
            val dividerColor = ColorUtils.setAlphaComponent(noteColor, 12)
            val thoughtFirst = noteStyle == NoteStyle.TOP_THOUGHT_BOTTOM_NOTE
            // The thought goes first only when the style asks for it and the thought is non-empty.
            // The emptiness check runs before trim, so a whitespace-only thought still goes first
            // and becomes "" after trimming.
            val primaryText = if (thoughtFirst && entry.data.thought.length > 0) {
                entry.data.thought.trim().toString()
            } else {
                entry.data.note.trim().toString()
            }
            val secondaryText = if (thoughtFirst && entry.data.thought.length > 0) {
                entry.data.note.trim().toString()
            } else {
                entry.data.thought.trim().toString()
            }
            // With no secondary text, the primary is labeled by what it shows.
            val primaryLabel = if (secondaryText.length == 0) {
                // Example: with TOP_THOUGHT_BOTTOM_NOTE and an empty thought, the note is primary
                // and the secondary text is empty, so the label is computed with isThought false.
                // The label is computed with isThought true only when the thought is non-empty and
                // goes first.
                getNoteLabel(context, thoughtFirst && entry.data.thought.length > 0, entry.data.isFavorite)
            } else {
                getNoteLabel(context, thoughtFirst, entry.data.isFavorite)
            }
            // The secondary block is never labeled as a favorite.
            val secondaryLabel = getNoteLabel(context, !thoughtFirst, false)
            val modifier = androidx.glance.GlanceModifier.fillMaxSize()
            val background = modifier.background(androidx.glance.unit.ColorProvider(androidx.compose.ui.graphics.Color(backgroundColor)))
            // The primary block (label in noteColor) and the secondary block (label in the
            // faded secondaryColor) stack in a column, split by a divider in dividerColor.
            Column(
                background.cornerRadius(16.dp),
                content = {
                    NoteGlanceContent(
                        dividerColor,
                        noteColor,
                        primaryText,
                        secondaryText,
                        primaryLabel,
                        secondaryLabel,
                        secondaryColor
                    ).invoke(this)
                }
            )
    }

    /**
     * isThought and isFavorite are passed unchanged to NoteIcons.iconTextRes, and the returned
     * resource is resolved against context.
     */
    @JvmStatic
    fun getNoteLabel(context: Context, isThought: Boolean, isFavorite: Boolean): String =
        // The RemoteViews note widget labels its notes by the same rule.
        context.getString(NoteIcons.iconTextRes(isThought, isFavorite))
}
