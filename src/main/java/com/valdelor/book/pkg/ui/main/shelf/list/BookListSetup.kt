/*
 * Two-argument callback whose switchId picks between finishing a Markdown export and configuring
 * the book-list adapter. BookListItemAction hands switch 0 and 1 to the view model's share calls.
 * Any other value runs the adapter setup, which registers the row layout, drag handling and the
 * row binder.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.main.home.ReadingBookDragHandler
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.coroutines.launch

/**
 * 书单界面的双参数回调，按 switchId 分派：Markdown 导出完成与列表初始化。
 */
class BookListSetup(
    private val activity: BookListActivity,
    private val switchId: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            // Markdown 导出完成回调：(success, exportPath)
            0 -> {
                val process = p1 as Boolean
                val path = p2 as String
                // When the export reports failure nothing happens. On success the activity's
                // export runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // first.
                if (process) {
                    activity.lifecycleScope.launch {
                        activity.exportMarkdown(path)
                    }
                }
                return Unit
            }

            // Markdown（ob）导出完成回调：(success, exportPath)
            1 -> {
                val process = p1 as Boolean
                val path = p2 as String
                if (process) {
                    activity.lifecycleScope.launch {
                        activity.exportMarkdownToObsidian(path)
                    }
                }
                return Unit
            }

            // 列表初始化：setup {}
            else -> {
                val adapter = p1 as BindingAdapter
                val view = p2 as RecyclerView
                adapter.addType<SelectableBook>(R.layout.cell_liner_book_list)
                adapter.itemTouchHelper = ItemTouchHelper(ReadingBookDragHandler(activity, 1))
                // The cast works because a receiver lambda and a one-argument function share the
                // same function type at runtime, so the holder arrives as p1 in
                // BookListItemAction's branch 2.
                adapter.onBind(BookListItemAction(activity, 2) as (BindingAdapter.BindingViewHolder.() -> Unit))
                return Unit
            }
        }
    }
}
