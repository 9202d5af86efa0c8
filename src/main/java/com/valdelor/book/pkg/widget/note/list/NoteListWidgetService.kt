/*
 * Builds the factory that feeds rows to the note list widget's collection view. It reads the note
 * fields from the launching intent, with fallbacks for missing extras.
 */
package com.valdelor.book.pkg.widget.note.list

import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViewsService
import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.domain.settings.NoteStyle

class NoteListWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // A missing string extra becomes an empty string.
        val noteId = intent.getStringExtra("noteId") ?: ""
        val note = intent.getStringExtra("note") ?: ""
        val thought = intent.getStringExtra("thought") ?: ""
        val isFavorite = intent.getBooleanExtra("isFavorite", false)
        // The style falls back to TOP_THOUGHT_BOTTOM_NOTE when the extra is absent or is not a
        // NoteStyle.
        val style = intent.getSerializableExtra("style") as? NoteStyle
            ?: NoteStyle.TOP_THOUGHT_BOTTOM_NOTE
        val color = intent.getIntExtra("color", Color.BLACK)
        val data = NoteListItem(noteId, note, thought, isFavorite, style, color)
        LogUtils.d("onGetViewFactory: $data")
        // The factory gets the application context and the intent itself, not the parsed values.
        return NoteListRemoteViewsFactory(this.applicationContext, intent)
    }

    companion object
}
