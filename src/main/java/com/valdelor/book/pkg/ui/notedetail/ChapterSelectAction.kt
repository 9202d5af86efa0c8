/*
 * Turns a sheet's selection result into a view-model update. It clears the shared loading flag,
 * then applies either the picked chapter or the first picked book id.
 */
package com.valdelor.book.pkg.ui.notedetail

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel

/**
 * Selection callbacks of the chapter ([kind] 0) and book ([kind] 1) sheets:
 * closes the sheet and applies the selection.
 */
class ChapterSelectAction(
    private val viewModel: NoteDetailViewModel,
    private val loadingState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                loadingState.value = false
                viewModel.changeChapter(result as Chapter)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = result as List<String>
                loadingState.value = false
                // An empty list still clears the loading flag but leaves the book unchanged. When
                // several ids arrive, only the first is applied.
                if (list.isNotEmpty()) viewModel.changeBook(list.first())
            }
        }
    }
}
