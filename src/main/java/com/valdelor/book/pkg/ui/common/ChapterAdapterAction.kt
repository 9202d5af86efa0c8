/*
 * Acts as a two-argument function object for a BRV BindingAdapter, and kind selects its job. Kind
 * 0 registers the chapter cell layout and a click handler, and any other kind handles a click on a
 * chapter cell. The setup branch builds a kind 1 instance as the click block, which is how card
 * clicks reach selectChapter.
 */
package com.valdelor.book.pkg.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher
import com.valdelor.panda.shared.domain.chapter.Chapter

class ChapterAdapterAction(
    private val dialog: ChapterSelectorDialog,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(param1: Any?, param2: Any?) {
        when (kind) {
            0 -> setupChapterAdapter(
                adapter = param1 as BindingAdapter,
                recyclerView = param2 as RecyclerView,
                b = dialog
            )
            else -> {
                val v = param1 as BindingAdapter.BindingViewHolder
                param2 as Int
                selectChapter(
                    holder = v,
                    b = dialog
                )
            }
        }
    }

    companion object {
        /**
         * Reads the Chapter bound to the clicked cell. Only when the dialog has an
         * onChapterSelected listener does it pass the chapter on and then call p on the dialog;
         * without a listener the click does nothing.
         */
        private fun selectChapter(holder: BindingAdapter.BindingViewHolder, b: ChapterSelectorDialog) {
            val chapter = holder.getModel<Chapter>()
            val listener = b.onChapterSelected
            if (listener != null) {
                listener.invoke(chapter)
                b.p()
            }
        }

        private fun setupChapterAdapter(adapter: BindingAdapter, recyclerView: RecyclerView, b: ChapterSelectorDialog) {
            val layout = R.layout.cell_selector_chapter
            adapter.addType<Chapter>(layout)
            adapter.onClick(R.id.card, block = ChapterAdapterAction(b, 1))
            adapter.d = ActionDispatcher(2)
        }
    }
}
