/*
 * Builds the note widget's column body as a three-argument composable lambda that takes the column
 * scope and the Composer from its first two arguments. It composes three things in order: a
 * full-width list, a 1 dp divider and a 40 dp header row. Tapping the list opens the detail page
 * for entry.data.noteId. The lambda that draws the list items is kept in the Composer's remembered
 * slot and is rebuilt only when one of the seven display values changes. The header row's content
 * comes from NoteGlanceRowContent variant 1, which receives the entry, secondaryColor and context.
 */
package com.valdelor.book.pkg.widget.note.glance

import android.content.Context
import androidx.glance.background
import androidx.glance.layout.height
import androidx.glance.layout.fillMaxWidth
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposeActivity
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import app.util3.p0_2

/** Column body of the note widget: the note list, a divider and the header row. */
class NoteGlanceListContent(
    @JvmField val context: Context,
    @JvmField val entry: NoteWidgetEntry,
    @JvmField val primaryText: String,
    @JvmField val primaryLabel: String,
    @JvmField val noteColor: Int,
    @JvmField val secondaryText: String,
    @JvmField val dividerColor: Int,
    @JvmField val secondaryLabel: String,
    @JvmField val secondaryColor: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val columnScope = arg1 as androidx.glance.layout.i_2
        val composer = arg2 as Composer
        val modifier = androidx.glance.GlanceModifier
        val listModifier = columnScope.a(modifier.fillMaxWidth())
        val noteId = entry.data.noteId
        // Tapping the list opens the note detail
        val intent = Intent(context, NoteDetailComposeActivity::class.java)
        intent.putExtra("note_id", noteId)
        // A widget starts activities from outside any activity, so NEW_TASK is required there.
        // CLEAR_TOP together with SINGLE_TOP hands the intent to an existing instance of the
        // detail activity instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        val clickableList = p0_2.j(listModifier, androidx.glance.appwidget.action.c_2.a(intent))
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The non-short-circuit or makes every changed() call run. Each call reads and updates its
        // own slot in the composer, so skipping some of them would misalign the slots on later
        // recompositions.
        val invalid = composerImpl.changed(primaryText) or
            composerImpl.changed(primaryLabel) or
            composerImpl.changed(noteColor) or
            composerImpl.changed(secondaryText) or
            composerImpl.changed(dividerColor) or
            composerImpl.changed(secondaryLabel) or
            composerImpl.changed(secondaryColor)
        var items: Any? = composerImpl.rememberedValue()
        // Composer.Empty marks that nothing has been remembered yet, which is the case on the
        // first composition.
        if (invalid || items === Composer.Empty) {
            items = NoteGlanceItemsLambda(
                dividerColor, noteColor, primaryText, secondaryText, primaryLabel, secondaryLabel, secondaryColor
            )
            composerImpl.updateRememberedValue(items)
        }
        @Suppress("UNCHECKED_CAST")
        val itemsContent = items as (Any?) -> Unit
        androidx.glance.appwidget.lazy.k_2.a(clickableList, 0, itemsContent, composerImpl, 0, 2)
        // The divider is full width and exactly 1 dp tall. Its fill is dividerColor, which is
        // noteColor at alpha 12.
        val dividerModifier = ((modifier.fillMaxWidth()).height(androidx.compose.ui.unit.Dp(1f))).background(androidx.glance.unit.ColorProvider(androidx.compose.ui.graphics.Color(dividerColor)))
        androidx.glance.layout.g_2.a(dividerModifier, null, NoteGlanceSingletons.dividerContent, composerImpl, 384, 2)
        // The header row has a fixed height of 40 dp regardless of the widget's size.
        val headerModifier = (modifier.fillMaxWidth()).height(androidx.compose.ui.unit.Dp(40f))
        androidx.glance.layout.g_2.c(
            headerModifier,
            0,
            androidx.glance.layout.e_2.c,
            n0.d_2.e(-855116593, NoteGlanceRowContent(entry, secondaryColor, context, 1), composerImpl),
            composerImpl,
            3072,
            2
        )
        return Unit
    }
}
