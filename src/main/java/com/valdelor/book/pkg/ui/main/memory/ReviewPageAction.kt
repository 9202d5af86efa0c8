package com.valdelor.book.pkg.ui.main.memory

import android.content.Intent
import androidx.compose.runtime.State
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

/**
 * The random review page's actions on the selected note: kind 0 copies its text, 1 shares it and 2
 * opens its detail page. An index outside the notes does nothing.
 */
class ReviewPageAction(
    private val notes: State<List<SelectableNoteInfo>>,
    private val selectedIndex: State<Int>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val info = notes.value.getOrNull(selectedIndex.value) ?: return
        when (kind) {
            0 -> {
                ClipboardUtils.copyText(info.note.note)
                ToastUtils.showShort("复制成功")
            }
            1 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, "${info.note.note}\n\n${info.book.name}")
                ActivityUtils.getTopActivity()?.startActivity(Intent.createChooser(intent, null))
            }
            else -> NoteDetailActivity.startByNoteId(info.note.id)
        }
    }
}
