/*
 * Shows a bottom sheet of chapters, with the current one highlighted and scrolled into view.
 * initView copies the chapters into chapterItems, which backs the recycler adapter. The search box
 * rewrites that list in place and refreshes the adapter. Tapping a chapter row goes through
 * onChapterSelected, which passes only a different chapter to onSelect.
 */
package com.valdelor.book.pkg.ui.common

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.*
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textview.MaterialTextView
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.databinding.DialogChaptersBinding
import com.valdelor.book.pkg.widget.common.SearchView
import com.valdelor.panda.shared.domain.chapter.Chapter
import app.ui.color.ShapeDrawables

/**
 * 章节选择对话框 - 简单的章节列表
 *
 * @param chapters 章节列表
 * @param currentChapterId 当前章节ID
 * @param onSelect 选择回调
 */
class ChapterSelectorDialog(
    private val chapters: List<Chapter>,
    private val currentChapterId: String?,
    private val onSelect: ((Chapter) -> Unit)?,
) : BaseAppBottomSheetFragment<DialogChaptersBinding>() {
    /**
     * The system recreates the dialog (a turn of the phone, a process restore) through this
     * constructor; the chapters and onSelect are lost then, and onCreate closes it.
     */
    constructor() : this(emptyList(), null, null)

    /**
     * The adapter's model list, shared with the search listener. It is filled in initView, then
     * cleared and refilled in place, so each change needs notifyDataSetChanged.
     */
    val chapterItems: ArrayList<Chapter> = ArrayList()
    override fun initView(view: View) {
        super.initView(view)
        val mData = chapterItems
        mData.addAll(chapters)
        binding.run {
            rvChapters.background = ShapeDrawables.createCornerDrawable(10F, surfaceColor)
            rvChapters.linear()
            // Rows are separated by a 10 dp transparent gap, so the spacing shows without a
            // visible line.
            rvChapters.divider {
                includeLast = false // 最后一行不绘制
                setColor(Color.TRANSPARENT)
                setDivider(10, true) // Keep divider thickness in dp so the spacing stays visually consistent.
            }
            rvChapters.setup {
                addType<Chapter>(R.layout.dialog_chapters_add_type1)
                addType<String>(R.layout.dialog_chapters_add_type2)

                onBind {
                    when (itemViewType) {
                        R.layout.dialog_chapters_add_type1 -> {
                            val item = getModel<Chapter>()
                            (itemView as MaterialTextView).text = item.title
                            // A row is styled as current when its id equals currentChapterId; when
                            // that id is null, no row matches.
                            if (item.id == currentChapterId) {
                                (itemView as MaterialTextView).apply {
                                    // 当前章节高亮显示
                                    setTextColor(onPrimaryColor)
                                    textSize = 16f

                                    // 设置背景
                                    background = ShapeDrawables.createCornerDrawable(
                                        10F,
                                        primaryColor,
                                    )
                                }
                            } else {
                                (itemView as MaterialTextView).apply {
                                    // Every property set in the highlighted branch is reset here,
                                    // since a recycled view may still carry the highlight from an
                                    // earlier row.
                                    background = null
                                    setTextColor(onSurfaceColor)
                                    textSize = 14f
                                }
                            }
                        }

                        R.layout.dialog_chapters_add_type2 -> {
                            val item = getModel<String>()
                            (itemView as MaterialTextView).text = item
                        }
                    }
                }
                onClick {
                    when (itemViewType) {
                        // Only chapter rows respond to taps; text rows fall through the when.
                        R.layout.dialog_chapters_add_type1 -> {
                            val item = getModel<Chapter>()
                            onChapterSelected(item)
                        }
                    }
                }
            }.models = mData
            rvChapters.setHasFixedSize(true)

            // Calculate initial position so user sees current chapter highlighted
            val startChapterPosition = chapters.indexOfFirst { it.id == currentChapterId }
            // The index comes from the full chapters list and is -1 when currentChapterId is null
            // or not found.
            LogUtils.d("startChapterPosition: $startChapterPosition")
            // 异步设置滚动位置，确保在布局完成后执行
            rvChapters.post {
                // Posted so the scroll runs after layout, once the adapter holds its rows.
                rvChapters.scrollToPosition(startChapterPosition)
            }

            // 设置搜索提示
            SearchView.setSearchHint(searchView, "搜索章节")
            // 设置搜索视图监听器
            searchView.setOnTextChanged {
                // An empty query restores the full list. Otherwise titles are matched
                // case-insensitively and keep their order; for example, "ch" keeps "Chapter 2" but
                // drops "Prologue".
                if (it.isEmpty()) {
                    chapterItems.clear()
                    chapterItems.addAll(chapters)
                } else {
                    chapterItems.clear()
                    chapters.filter { c ->
                        c.title.contains(
                            it,
                            ignoreCase = true,
                        ) // Apply case-insensitive contains filtering on search updates.
                    }.forEach { c -> chapterItems.add(c) }
                }
                // Any number of rows may have changed, so the adapter rebinds everything.
                rvChapters.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the constructor arguments are empty, so the recreated sheet closes at
        // once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If it's a BottomSheetDialog, make it expand to full screen
        val bottomSheet = view.findViewById<View>(R.id.design_bottom_sheet)
        // The container is found by the Material bottom sheet id; if it is missing, the sheet's
        // state is left as it is.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = 3 // Expanded
            // When dragged down, the sheet hides instead of stopping at the collapsed height.
            behavior.skipCollapsed = true
        }
    }

    /**
     * Null items and the current chapter are ignored. This method does not dismiss the dialog.
     */
    private fun onChapterSelected(item: Chapter?) {
        if (item == null) return
        if (item.id == currentChapterId) {
            // Ignore taps on the already-selected chapter.
            return
        }
        onSelect?.invoke(item)
    }
}
