/*
 * Holds view helpers for book lists and progress entry. One helper looks at a progress type and
 * opens a chapter picker or a numeric slider, passing the chosen chapter, page or percent to the
 * matching callback. Another configures a RecyclerView as a linear or grid book list. It first
 * removes the existing decorations, then sets the layout, the divider and a bind function for
 * SelectableBook cells. Both layouts share a payload handler that updates only the checkbox and
 * the checked flag when the selector state changes, so a full rebind is not needed.
 */
@file:JvmName("BookViewsKt")
package com.valdelor.book.pkg.extension.book


import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView


import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellGridBookBinding
import com.valdelor.book.pkg.databinding.CellLinearBookBinding
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.visible
import com.valdelor.book.pkg.ui.common.AppNumProgressFragment
import com.valdelor.book.pkg.ui.common.ChapterSelectorDialog
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.progress.SelectProgressInfo
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.platform.book.SelectableBook


/**
 * Each progress type and its NO_TIME variant lead to the same picker; the callback receives the
 * picked value, not the info object.
 */
fun FragmentActivity.handleProgressSelection(
    info: SelectProgressInfo,
    onSelectChapter: (Chapter) -> Unit,
    onSelectPage: (Int) -> Unit,
    onSelectPercent: (Int) -> Unit,
    ) {
    when (info.progressType) {
        ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
            // With no chapters no dialog is shown, so onSelectChapter is never called.
            if (!info.chapters.isEmpty()) {
                ChapterSelectorDialog(
                    chapters = info.chapters,
                    currentChapterId = info.currentChapterId,
                    onSelect = { chapter -> onSelectChapter(chapter) },
                ).show(
                    supportFragmentManager,
                    "ChapterSelectorDialog"
                )
            }
        }

        // The page slider's range is 1 to totalProgress, starting at currentProgress; for example,
        // current 12 of 300 opens at 12 with bounds 1 and 300.
        ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
            // 使用AppNumProgressFragment进行页码选择
            val appSliderFragment = AppNumProgressFragment.newInstance(
                current = info.currentProgress.toFloat(),
                min = 1f,
                max = info.totalProgress.toFloat(),
            ).apply {
                // The slider reports a Float; toInt truncates it, so 41.9 becomes page 41.
                onConfirmListener = {value -> onSelectPage(value.toInt())}
            }
            appSliderFragment.show(supportFragmentManager, "AppSliderFragment")
        }

        // Only the starting value is given here; the range is whatever newInstance uses by
        // default.
        ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
            // 使用AppNumProgressFragment进行百分比选择
            val appSliderFragment = AppNumProgressFragment.newInstance(
                current = info.currentProgress.toFloat(),
            ).apply {
                onConfirmListener = {value -> onSelectPercent(value.toInt())}
            }
            appSliderFragment.show(supportFragmentManager, "AppSliderFragment")
        }

        ProgressType.NONE -> {
            // 什么也不做
        }
    }
}

/**
 * Can be called again when the style changes, because it clears the old decorations before adding
 * a new divider and so does not stack spacing.
 */
fun RecyclerView.setupBookList(
    bookListStyle: BookListStyle,
    isReadMode: Boolean,
    primaryColor: () -> Int,
    secondaryColor: () -> Int,
    selectorState: () -> SelectorState,
    accentColor: () -> Int,
    onBookClick: (SelectableBook) -> Unit,
    onBookLongClick: (SelectableBook) -> Unit,
) {
    val bookName: (SelectableBook) -> CharSequence = { it.book.name }
    // 清理所有旧的装饰器
    val originalDecors = mutableListOf<RecyclerView.ItemDecoration>()
    // Decorations are copied into a list before removal, because removing while indexing by
    // itemDecorationCount would shift the indices and skip entries.
    for (i in 0 until itemDecorationCount) {
        originalDecors.add(getItemDecorationAt(i))
    }
    originalDecors.forEach { removeItemDecoration(it) }

    when (bookListStyle) {
        // 线性列表
        BookListStyle.LINEAR -> {
            linear()

            divider {
                setDivider(16, true)
                orientation =
                    DividerOrientation.VERTICAL
            }
            setup {
                addType<SelectableBook>(R.layout.cell_linear_book)
                // The linear binder takes untyped arguments, so each lambda casts back to
                // SelectableBook; this relies on SelectableBook being the only registered type.
                onBind(BookCellBinder({ bookName(it as SelectableBook) }, selectorState,
                    { onBookClick(it as SelectableBook) }, { onBookLongClick(it as SelectableBook) }))
                onPayload { payloads -> bindSelectorPayload(getModelOrNull(), getBindingOrNull<CellLinearBookBinding>()?.checkbox, payloads) }
            }
        }

        // 网格布局
        else -> {
            // GRID_3 gives 3 columns; every other non-linear style falls back to 4.
            grid(if (bookListStyle == BookListStyle.GRID_3) 3 else 4)

            // 添加间距
            divider {
                setDivider(10, true)
                orientation =
                    DividerOrientation.GRID
            }
            setup {
                addType<SelectableBook>(R.layout.cell_grid_book)
                onBind(gridBookBinder(bookName, primaryColor, selectorState, accentColor, onBookClick, onBookLongClick))
                onPayload { payloads -> bindSelectorPayload(getModelOrNull(), getBindingOrNull<CellGridBookBinding>()?.checkbox, payloads) }
            }
        }
    }
}

/**
 * The selector's payload refresh (select all, select none, leave selection) sets the row's checkbox
 * and the model's checked flag from the state it hands over, without a full rebind.
 */
private fun bindSelectorPayload(book: SelectableBook?, checkbox: android.widget.CheckBox?, payloads: List<Any>) {
    if (book == null || checkbox == null) return
    // Only the first payload is read; a missing or non-SelectorState payload returns without
    // touching the row.
    when (payloads.firstOrNull() as? SelectorState ?: return) {
        // Leaving selection clears the flag and hides the checkbox, so a later SELECTING shows
        // every row unchecked.
        SelectorState.NONE -> {
            book.isChecked = false
            checkbox.gone()
        }
        // Entering selection keeps the stored flag and only makes the checkbox show it.
        SelectorState.SELECTING -> {
            checkbox.visible()
            checkbox.isChecked = book.isChecked
        }
        SelectorState.ALL_SELECTED -> {
            book.isChecked = true
            checkbox.isChecked = true
        }
        SelectorState.ALL_UNSELECTED -> {
            book.isChecked = false
            checkbox.isChecked = false
        }
    }
}
