@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.widget.note.glance

import android.content.Context
import androidx.glance.background
import androidx.glance.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.main.shelf.category.CategoryComposeLambda
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.helper.ContentChecks as LogHelper
import com.valdelor.book.pkg.widget.note.glance.NoteGlanceContent

object NoteGlanceViews {
    @JvmField
    val widgetIdKey = m3.c_2<Int>("widget_id_key")

    @JvmStatic
    fun NoteGlanceView(entry: NoteWidgetEntry, composer: Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-541740781)
        // Starts from 4 when composerImpl.g(entry) is true and 2 otherwise, then merges in the
        // caller's changed bits.
        val dirty = (if (composerImpl.changed(entry)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val context = composerImpl.consume(androidx.glance.g_2.b) as Context
            LogHelper.log("[NoteGlanceWidgetUpdate] NoteGlanceView() called with: entry = $entry")
            val noteStyle = entry.config.noteStyle
            // 0 and 255 count as unset and fall back to opaque black
            val noteColor = if (entry.config.noteColor != 0 && entry.config.noteColor != 255) {
                entry.config.noteColor
            } else {
                -16777216
            }
            // 0 counts as unset; -1 is 0xFFFFFFFF, opaque white.
            val backgroundColor = if (entry.config.backgroundColor == 0) -1 else entry.config.backgroundColor
            // Both derived colors come from noteColor, so they follow its black fallback.
            val secondaryColor = o2.c_2.j(noteColor, 140)
            val dividerColor = o2.c_2.j(noteColor, 12)
            val thoughtFirst = noteStyle == NoteStyle.TOP_THOUGHT_BOTTOM_NOTE
            // The thought goes first only in TOP_THOUGHT_BOTTOM_NOTE and only when it is
            // non-empty. The length check runs before trimming, so a whitespace-only thought still
            // goes first and shows as empty.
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
            // With no secondary text, the primary is labeled as a note whatever the style.
            val primaryLabel = if (secondaryText.length == 0) {
                getNoteLabel(context, false, entry.data.isFavorite)
            } else {
                getNoteLabel(context, thoughtFirst, entry.data.isFavorite)
            }
            // The secondary label is always the opposite kind from the primary and never shows the
            // favorite heart.
            val secondaryLabel = getNoteLabel(context, !thoughtFirst, false)
            val modifier = androidx.glance.GlanceModifier.fillMaxSize()
            val background = modifier.background(androidx.glance.unit.ColorProvider(androidx.compose.ui.graphics.Color(backgroundColor)))
            androidx.glance.layout.g_2.a(
                androidx.glance.appwidget.q_2.e(background, 16f),
                null,
                n0.d_2.e(
                    -887594251,
                    NoteGlanceContent(
                        context,
                        entry,
                        primaryText,
                        primaryLabel,
                        noteColor,
                        secondaryText,
                        dividerColor,
                        secondaryLabel,
                        secondaryColor
                    ),
                    composerImpl
                ),
                composerImpl,
                384,
                2
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = CategoryComposeLambda(entry, changed, 16)
        }
    }

    @JvmStatic
    fun getNoteLabel(context: Context, isThought: Boolean, isFavorite: Boolean): String {
        // Favorite wins over the thought/note distinction.
        return if (isFavorite) {
            context.getString(R.string.emoji_heart)
        } else if (isThought) {
            context.getString(R.string.note_thought)
        } else {
            context.getString(R.string.note_patch)
        }
    }
}
