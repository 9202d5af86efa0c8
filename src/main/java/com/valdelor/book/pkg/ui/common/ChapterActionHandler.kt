/*
 * Dispatches one chapter action chosen by the integer code fixed at construction: 0 adds a chapter
 * named by a String argument, 1 opens a rename popup, 2 asks to confirm a level change, and any
 * other code asks to confirm deletion. The argument is cast to String or Chapter to match the
 * code, so a mismatched type throws ClassCastException. Level changes and deletion run only after
 * confirmation, through ChapterIdAction with codes 0 and 1. Rename input goes to a StatusLambda
 * built with code 5.
 */
package com.valdelor.book.pkg.ui.common

import app.core.createInputConfirmPopup
import dialog.showConfirmDialog
import com.valdelor.book.pkg.ui.book.status.StatusLambda
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel

/**
 * Because the code is fixed per instance, one instance can be passed anywhere a plain (Any?) ->
 * Unit callback is expected.
 */
class ChapterActionHandler(
    val viewModel: ChapterEditViewModel, val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> addChapter(p1 as String)
            1 -> editChapterName(p1 as Chapter)
            2 -> editChapterLevel(p1 as Chapter)
            else -> deleteChapter(p1 as Chapter)
        }
    }

    /**
     * 添加章节
     */
    private fun addChapter(chapterName: String) {
        // If no book is loaded or the book has no id, nothing is added and no toast is shown.
        viewModel.bookState.value?.let { book ->
            book.id?.let {
                val organizedName = chapterName
                // Creation and update times read the clock separately, so they can differ by a
                // millisecond.
                val newChapter = Chapter(
                    IdUtils.randomId(), it, 1, organizedName, 0,
                    isDeleted = false,
                    createTime = TimeUtils.currentTimeMillis(),
                    updateTime = TimeUtils.currentTimeMillis()
                )
                // 复制原有的章节，追加新章节后更新全部章节
                val allChapters = mutableListOf<Chapter>()
                // Existing chapters keep their order and the new one goes last; with three
                // chapters, the new one lands at index 3 of four.
                for (chapter in viewModel.chaptersState.value) {
                    allChapters.add(chapter)
                }
                allChapters.add(newChapter)
                // The whole list is handed over as the new chapter set rather than a single
                // insert.
                viewModel.updateAllChapters(allChapters)
                viewModel.showToast("添加成功")
            }
        }
    }

    /**
     * 编辑章节
     */
    private fun editChapterName(chapter: Chapter) {
        val oldTitle = chapter.title
        // The popup opens pre-filled with the current title, and StatusLambda code 5 is its
        // callback.
        createInputConfirmPopup(
            "修改章节", oldTitle, "请输入章节名字", StatusLambda(
                5, viewModel, chapter
            ), 120
        )
    }

    /**
     * 修改章节等级
     */
    private fun editChapterLevel(chapter: Chapter) {
        // 将要修改为什么等级信息
        val levelInfo = if (chapter.level == 1) "二级章节" else "一级章节"
        // A level-1 chapter is offered 二级章节; any other level is offered 一级章节.
        val content = "确定要将本章《${chapter.title}》修改为$levelInfo"
        showConfirmDialog(
            content = content, onConfirm = ChapterIdAction(
                viewModel, chapter, 0
            )
        )
    }

    /**
     * 删除章节
     */
    private fun deleteChapter(chapter: Chapter) {
        // Deletion happens only on confirm, through ChapterIdAction code 1.
        showConfirmDialog(
            content = "删除操作不可撤销，确认要删除章节《${chapter.title}》吗？",
            onConfirm = ChapterIdAction(
                viewModel, chapter, 1
            )
        )
    }
}
