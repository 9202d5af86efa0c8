package com.valdelor.book.pkg.ui.common

import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel

/**
 * Confirm handler of the chapter-name prompt that InputChapterNameAction opens: adds a chapter
 * named by the typed text, at [level], right after [parent] and the sub-chapters that follow it,
 * and writes the renumbered list back in one update, as ChapterActionHandler's add does.
 */
class ChapterInsertAction(
    private val viewModel: ChapterEditViewModel,
    private val parent: Chapter,
    private val level: Int,
) : (String) -> Unit {
    override fun invoke(name: String) {
        // With no book loaded, an empty name or a chapter no longer in the list, nothing is added.
        val bookId = viewModel.bookState.value?.id ?: return
        val chapters = viewModel.chaptersState.value
        var index = chapters.indexOfFirst { it.id == parent.id }
        if (index < 0 || name.isEmpty()) return
        index++
        while (index < chapters.size && chapters[index].level > 1) index++
        val now = TimeUtils.currentTimeMillis()
        val newChapter = Chapter(
            IdUtils.randomId(), bookId, level, name, 0,
            isDeleted = false,
            createTime = now,
            updateTime = now
        )
        viewModel.updateAllChapters(chapters.subList(0, index) + newChapter + chapters.subList(index, chapters.size))
        viewModel.showToast("添加成功")
    }
}
