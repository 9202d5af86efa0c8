/*
 * Shows a confirmation dialog for one of two chapter-adding cases and hands the matching action to
 * the dialog as its confirm helper. For variant 0 the two arguments are the first and last new
 * chapter numbers. For any other variant they are a parent Chapter and the level of the single
 * chapter to add under it.
 */
package com.valdelor.book.pkg.ui.common

import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import dialog.showConfirmDialog

class ChapterDialogCallback(
    private val viewModel: ChapterEditViewModel,
    private val variant: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            //添加多个章节
            0 -> {
                // The casts inside the message also smart-cast p1 and p2 to Int for
                // BookDetailRangeAction.
                showConfirmDialog(
                    msg = "将在当前章节的最后添加新章节(第" +
                        "${p1 as Int}章～第${p2 as Int}章)" ,
                    helper = BookDetailRangeAction(viewModel, p1,p2)
                )
            }

            else ->{
                // These casts throw ClassCastException if the caller passes arguments of the wrong
                // types for this variant.
                val chapter = p1 as Chapter
                val level = p2 as Int
                // Only level 1 gets the first-level label; every other value, such as 0 or 3, is
                // shown with the second-level label.
                val levelText = if (level == 1) { "一级章节" }else{ "二级章节"}
                showConfirmDialog(
                    msg = "要在《${chapter.title}》下添加一个$levelText" + "吗",
                    helper = InputChapterNameAction(viewModel, chapter, level, 0)
                )
            }
        }

    }
}
