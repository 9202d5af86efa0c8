/*
 * Routes one kind of result from NoteDetailFragment's pickers, editors and tag list into the
 * fragment's noteViewModel, casting the untyped result to the type that kind delivers. Kinds 0, 1,
 * 3, 4 and 5 forward a book id, page, chapter, tag list or title, and every other kind saves a
 * remark. Kind 2 instead styles a bound tag chip.
 */
package com.valdelor.book.pkg.ui.notedetail

import com.blankj.utilcode.util.j_2
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.ChipTagBinding
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.tag.Tag
import kotlin.collections.first
import shape.DrawableFactory

/**
 * Callbacks of [NoteDetailFragment]'s selectors and tag list; [kind] selects
 * which one runs.
 */
class NoteDetailCallback(
    private val fragment: NoteDetailFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val bookIds = result as List<String>
                // Only the first id is applied. The list must be non-empty, since first() throws
                // on an empty list.
                fragment.noteViewModel.changeBook(bookIds.first())
            }
            1 -> fragment.noteViewModel.changePage(result as String)
            2 -> {
                // Kind 2 receives the view holder itself. Text, size, background and colour are
                // all set here, so a reused holder keeps nothing from its previous tag.
                val holder = result as BindingAdapter.BindingViewHolder
                val tag = holder.getModel<Tag>()
                val tagBinding = holder.getBinding<ChipTagBinding>()
                tagBinding.tvTag.text = tag.name
                tagBinding.tvTag.textSize = 14f
                tagBinding.tvTag.background = DrawableFactory.createStrokedDrawableWithDefault(
                    j_2.c(0.05f, fragment.primaryColor),
                    10f,
                )
                tagBinding.tvTag.setTextColor(fragment.onSurfaceColor)
            }
            3 -> fragment.noteViewModel.changeChapter(result as Chapter)
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val tags = result as List<String>
                fragment.noteViewModel.changeTags(tags)
            }
            5 -> fragment.noteViewModel.changeTitle(result as String)
            else -> fragment.noteViewModel.saveRemark(result as String)
        }
    }
}
