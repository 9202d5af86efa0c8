/*
 * Builds, shows and returns a bottom-sheet dialog that lists chapters in a two-level list, where
 * top-level rows wrap a chapter and can carry a sublist of child chapters. The list adapter tells
 * the two kinds of row apart by their layout id: that id decides both how a row is drawn in onBind
 * and which Chapter a tap on the card hands to the caller. A tap that yields a chapter is passed
 * to onClickChapter and then closes the dialog.
 */
package com.valdelor.book.pkg.ui.common

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellChapterSelectorBinding
import com.valdelor.book.pkg.databinding.DialogChaptersBinding
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.ChapterLevel1
import com.evdavex.mojito.entension.dpToPx
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.setVisible
import style.ShapeDrawables
import style.ThemeColors

/**
 * The returned dialog is already showing, so the caller can keep it to dismiss it later; chapters
 * are the top-level rows only.
 */
fun FragmentActivity.selectChapter(
    chapters: List<ChapterLevel1>,
    onClickChapter: ((Chapter) -> Unit)? = null,
): BottomSheetDialog {
    val dialog = BottomSheetDialog(this).apply {
        setDismissWithAnimation(true)
    }
    val binding = DialogChaptersBinding.inflate(LayoutInflater.from(this)).apply {
        dialog.setContentView(root)
        // The sheet is forced open to its full height so the list is not cut off at the peek
        // height; if the sheet view is not found, the default state is kept.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        rvChapters.apply {
            background = ShapeDrawables.rounded(10f)
            // Dividers are inset 16dp on each side and use the divider colour of the current
            // theme.
            linear().divider {
                setDivider()
                setMargin(16.dpToPx(), 16.dpToPx())
                setColor(ThemeColors.divider(ThemeColors.current()))
            }.setup {
                // Each model class is bound to its own layout, so itemViewType equals one of these
                // two layout ids.
                addType<ChapterLevel1>(R.layout.cell_chapter_selector_level1)
                addType<Chapter>(R.layout.cell_chapter_selector)
                onClick(R.id.card) {
                    // A top-level row reports the chapter it wraps, a child row reports itself,
                    // and any other view type gives null.
                    val model = (if (itemViewType == R.layout.cell_chapter_selector_level1) {
                        getModel<ChapterLevel1>().chapter
                    } else if (itemViewType == R.layout.cell_chapter_selector) {
                        getModel<Chapter>()
                    } else null)
                    // With no callback, or with no resolvable chapter, a tap does nothing and the
                    // dialog stays open.
                    if (model != null && onClickChapter != null) {
                        onClickChapter(model)
                        dialog.dismiss()
                    }
                }
                onBind {
                    when (itemViewType) {
                        R.layout.cell_chapter_selector_level1 -> {
                            val model = getModel<ChapterLevel1>()
                            getBinding<CellChapterSelectorBinding>().apply {
                                // The card background is cleared so rows show the rounded list
                                // background behind them.
                                card.setBackgroundResource(0)
                                // The arrow appears only when the group has at least one child
                                // chapter.
                                ivExpand.setVisible(model.itemSublist.isNullOrEmpty().not())
                                ivExpand.setColorFilter(ThemeColors.tint(ThemeColors.current()))
                                // The arrow points down while the group is expanded and right
                                // while it is collapsed.
                                if (model.itemExpand) {
                                    ivExpand.setImageResource(R.drawable.ic_arrow_down)
                                } else {
                                    ivExpand.setImageResource(R.drawable.ic_arrow_right)
                                }
                                // A tap on the arrow asks the adapter to expand this group, with
                                // true as its argument.
                                ivExpand.onClick {
                                    expand(true)
                                }
                                tvContent.text = model.chapter.title
                            }
                        }

                        R.layout.cell_chapter_selector -> {
                            val model = getModel<Chapter>()
                            getBinding<CellChapterSelectorBinding>().apply {
                                card.setBackgroundResource(0)
                                ivExpand.setColorFilter(ThemeColors.tint(ThemeColors.current()))
                                // Level-1 chapters show the arrow and no indent, while deeper
                                // levels hide it and indent the title by 16dp, so a level-2
                                // chapter starts 16dp further right.
                                ivExpand.setVisible(model.level == 1)
                                if (model.level == 1) {
                                    tvContent.updatePadding(left = 0.dpToPx())
                                } else {
                                    tvContent.updatePadding(left = 16.dpToPx())
                                }
                                tvContent.text = model.title
                            }
                        }
                    }
                }
            }.models = chapters
        }
    }
    dialog.show()
    return dialog
}
