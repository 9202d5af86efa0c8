/*
 * Registers the note list's two model types with their layouts on the BindingAdapter and sends
 * every bind to BookNoteActionHandler's R_ID_2_GROUP branch.
 */
package com.valdelor.book.pkg.ui.book.note

import androidx.recyclerview.widget.RecyclerView
import chapter.ChapterLevel2
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.note.SelectableNote

/**
 * 书简列表适配器初始化：
 * 注册 cell 类型（[R.layout.cell_book_note]、[R.layout.cell_note_chapter]）与绑定回调。
 */
class NoteAdapterSetup(
    private val fragment: BookNoteFragment,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val adapter = p1 as BindingAdapter
        val rv = p2 as RecyclerView

        // These layout ids become the itemViewType values BookNoteActionHandler switches on, so
        // both places must change together.
        adapter.addType<SelectableNote>(R.layout.cell_book_note)
        adapter.addType<ChapterLevel2>(R.layout.cell_note_chapter)

        intArrayOf(R.layout.cell_book_note).toSet()
        // 绑定回调
        adapter.onBind { BookNoteActionHandler(fragment, BookNoteActionHandler.R_ID_2_GROUP)(this) }
        return Unit
    }
}
