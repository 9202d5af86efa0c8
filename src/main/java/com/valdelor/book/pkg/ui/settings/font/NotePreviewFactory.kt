/*
 * Creates and refreshes a BasicNoteView that shows the sample note at a given font size and line
 * height. The factory builds a new view; the updater applies the same three settings to an
 * existing one.
 */
package com.valdelor.book.pkg.ui.settings.font

import android.content.Context
import com.valdelor.book.pkg.ui.widget.note.BasicNoteView
import com.valdelor.panda.shared.domain.note.Note

class NotePreviewFactory(private val fontSize: Int,private val lineHeight:Float): (Context) -> BasicNoteView {
    override fun invoke(context: Context): BasicNoteView {
        return BasicNoteView(context, null).apply {
            setNote(Note.sample())
            setFontSize(fontSize)
            setFontLineHeight(lineHeight)
        }
    }
}

// 刷新预览视图
class NotePreviewUpdater(private val fontSize: Int,private val lineHeight:Float): (BasicNoteView) -> Unit {
    override fun invoke(view: BasicNoteView) {
        // Uses the same order as the factory: note first, then size and line height.
        view.setNote(Note.sample())
        view.setFontSize(fontSize)
        view.setFontLineHeight(lineHeight)
    }
}
