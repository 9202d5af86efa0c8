/*
 * Interprets one callback argument for BookNoteFragment's note list, with kind fixed at
 * construction choosing the behaviour: changing how chapters are shown, selecting or clearing all,
 * binding a list cell, confirming a move to a chapter, or acting on a move menu option. The
 * argument is cast to the type that kind expects, so a mismatched value throws ClassCastException.
 * Moving to a chapter takes three steps: the menu branch opens ChapterSelectorDialog, the picked
 * chapter re-enters this class as R_ID, and the confirm dialog runs NoteActionCallback to do the
 * move.
 */
package com.valdelor.book.pkg.ui.book.note

import chapter.ChapterLevel1
import chapter.ChapterLevel2
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellBookNoteBinding
import com.valdelor.book.pkg.databinding.CellNoteChapterBinding
import com.valdelor.book.pkg.ui.attach.AttachBookFragment
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.note.SelectableNote
import com.valdelor.panda.shared.viewmodel.bookdetail.ShowChapterType
import dialog.showConfirmDialog
import app.ui.color.ShapeDrawables
import com.valdelor.book.pkg.ui.common.ChapterSelectorDialog
import com.valdelor.panda.shared.domain.selector.isSelectable
import util.setHighlightOverlay
import util.updateSelectionTint
import app.cancel.NoteTouchListener
import com.evdavex.mojito.entension.setVisibilityByFlag as setVisibility

/**
 * 书简列表相关的回调处理器。
 *
 * [kind] 标识回调类型：
 *  - [R_ID]（0）：确认将选中书简移动到所选章节。
 *  - [R_ID_1]（1）：全选 / 取消全选。
 *  - [R_ID_2_GROUP]（2）：绑定列表项（`onBind`）。
 *  - [R_RES]（3）：切换章节显示方式。
 *  - 其他：「移动到书籍」/「移动到章节」菜单项。
 */
class BookNoteActionHandler(
    private val fragment: BookNoteFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Every path, including the early returns in the note-cell branch, returns Unit, so no kind
     * gives the caller a result.
     */
    override fun invoke(value: Any?): Any? {
        val fragment = fragment

        when (kind) {
            // The option is matched by its titleRes against three strings; an option matching none
            // of them leaves the chapter display unchanged.
            R_RES -> {
                val item = value as AppOption
                if (item.titleRes == R.string.show_chapter_all) {
                    fragment.bookDetailViewModel.setShowChapter(ShowChapterType.SHOW_ALL)
                } else if (item.titleRes == R.string.show_chapter_only_note) {
                    fragment.bookDetailViewModel.setShowChapter(ShowChapterType.SHOW_ONLY_NOTE)
                } else if (item.titleRes == R.string.hide_chapter) {
                    fragment.bookDetailViewModel.setShowChapter(ShowChapterType.HIDE)
                }
            }

            R_ID_1 -> {
                fragment.bookDetailViewModel.setAllSelected(value as Boolean)
            }

            R_ID_2_GROUP -> {
                // 绑定列表项：章节标题或笔记卡片
                val holder = value as BindingAdapter.BindingViewHolder
                // itemViewType is the layout id registered with addType in NoteAdapterSetup, so
                // these cases must match those layouts; any other view type binds nothing.
                when (holder.itemViewType) {
                    R.layout.cell_note_chapter -> {
                        val cellItem = holder.getModel<ChapterLevel2>()
                        val item = cellItem.chapter
                        val binding = holder.getBinding<CellNoteChapterBinding>()
                        // The divider uses onBackgroundColor with its alpha set through the float
                        // overload, where 0.05f means 5% opacity.
                        binding.divider.setDividerColor(
                            com.blankj.utilcode.util.ColorUtils.setAlphaComponent(fragment.onBackgroundColor, 0.05f)
                        )
                        binding.divider.setVisibility(!cellItem.hideDivider)

                        // 显示笔记数量
                        binding.tvNoteCount.text = cellItem.children.size.toString()

                        // 设置数字背景
                        binding.tvNoteCount.background = ShapeDrawables.createCornerDrawable(
                            4f,
                            fragment.surfaceColor,
                        )

                        // 处理点击事件
                        binding.root.setOnClickListener { holder.expandOrCollapse() }

                        binding.tvContent.text = item.title
                        binding.tvContent.setTextColor(fragment.onBackgroundColor)
                        binding.vLevel2Space.setVisibility(item.level == 2)
                    }

                    R.layout.cell_book_note -> {
                        // Unlike the chapter branch, a missing model or binding leaves the cell
                        // unbound and returns Unit from invoke.
                        val item = holder.getModelOrNull<SelectableNote>() ?: return Unit

                        val binding = holder.getBindingOrNull<CellBookNoteBinding>() ?: return Unit
                        binding.noteView.setNote(item.note)
                        binding.root.background = ShapeDrawables.createCornerDrawable(12f, fragment.surfaceColor)

                        // The selector state is read once here, so a cell shows a later change of
                        // selection mode only after it is bound again.
                        val selectableState = fragment.bookDetailViewModel.selectorState.value
                        binding.checkbox.updateSelectionTint(item.isChecked, selectableState.isSelectable)
                        // The label is "P-" plus the page, e.g. page 15 gives "P-15"; it and the
                        // book name are still set but hidden when hasPage is false.
                        binding.tvPageInfo.text = "P-" + item.note.page
                        binding.tvBookName.setVisibility(item.note.hasPage)
                        binding.tvPageInfo.setVisibility(item.note.hasPage)

                        binding.noteView.setHighlightOverlay(item.isChecked, 12f)

                        // A view holds one touch listener, so setting a new one on each bind
                        // replaces the one left from the cell's previous note; the double tap uses
                        // the constructor that defaults to CLICK_FAV.
                        binding.root.setOnTouchListener(
                            NoteTouchListener(
                                requireView = binding.root,
                                onSingleTap = NoteCellClickListener(
                                    binding = binding,
                                    note = item,
                                    fragment = fragment,
                                    clickType = NoteCellClickListener.CLICK_SELECT,
                                ),
                                onLongPress = NoteCellClickListener(
                                    binding = binding,
                                    note = item,
                                    fragment = fragment,
                                    clickType = NoteCellClickListener.CLICK_LONG,
                                ),
                                onDoubleTap = NoteCellClickListener(
                                    note = item,
                                    binding = binding,
                                    fragment = fragment,
                                ),
                            )
                        )
                    }
                }
            }

            // The chapter comes from ChapterSelectorDialog; the count in the title is taken when
            // the dialog is built, and kind 0 passed to NoteActionCallback is its MOVE_TO_CHAPTER.
            R_ID -> {
                val item = value as Chapter
                showConfirmDialog(
                    title = "确定要将 ${fragment.bookDetailViewModel.selectedNoteIds.size} 条书简移动到「${item.title}」吗？",
                    confirmText = "确定",
                    onConfirm = NoteActionCallback(
                        kind = 0,
                        first = fragment,
                        second = item
                    ),
                )
            }

            else -> {
                // Every kind other than 0 to 3 lands here, with value an AppOption; titles other
                // than the two move options do nothing.
                val option = value as AppOption
                if (option.titleRes == R.string.move_to_book) {
                    AttachBookFragment.show(
                        fragment.childFragmentManager,
                        fragment.bookDetailViewModel.getSelectedNoteIds(),
                        fragment.bookDetailViewModel.bookId,
                    ) {
                        // The moved notes leave this book: the selection ends and the list reloads.
                        fragment.bookDetailViewModel.exitSelecting()
                        fragment.bookDetailViewModel.reload(false)
                    }
                } else if (option.titleRes == R.string.move_to_chapter) {
                    // Chapters are passed flat: the chapters of the note groups, without their notes.
                    val chapters = fragment.bookDetailViewModel.chapterStateReadOnly.value.chapters
                        .map { it.chapter }
                    // Without an attached activity no dialog is shown and the option has no
                    // effect; the dialog goes on the activity's fragment manager, not the child
                    // manager used for AttachBookFragment.
                    val activity = fragment.baseActivity
                    if (activity != null) {
                        // Each picked chapter goes through a fresh handler with R_ID, so picking
                        // leads to the confirm dialog rather than moving at once.
                        ChapterSelectorDialog(chapters, null) { BookNoteActionHandler(fragment, R_ID).invoke(it) }
                            .show(activity.supportFragmentManager, "ChapterSelectorDialog")
                    }
                }
            }
        }
        return Unit
    }

    companion object {
        const val R_ID = 0
        const val R_ID_1 = 1
        const val R_ID_2_GROUP = 2
        const val R_RES = 3
    }
}
