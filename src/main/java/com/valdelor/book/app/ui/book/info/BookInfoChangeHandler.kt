/*
 * Handles callbacks for the book info change screen, split by the index given at construction.
 * Index 0 passes new search text to the fragment's view model. Every other index binds one search
 * result row: it loads the LinkBook's cover, sets the rounded background and text colors from the
 * fragment's theme, and highlights the current keyword in the text fields. It also attaches a
 * click action for that book.
 */
package com.valdelor.book.app.ui.book.info

import app.ui.color.ShapeDrawables
import com.blankj.utilcode.util.j_2
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.CellSearchBookBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.search.LinkBook
import spans.highlight
import views.setInstantClickAction
import views.setVisibleOrGone

class BookInfoChangeHandler(private val fragment: BookInfoChangeFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                val value = it as String

                fragment.viewModel.setKeyword(value)
            }
            else -> {
                val holder = it as BindingAdapter.BindingViewHolder
                val book = holder.getModel<LinkBook>()
                val itemBinding = holder.getBinding<CellSearchBookBinding>()
                itemBinding.ivCover.loadCover(book.cover)
                // The background uses a 12F corner radius with the fragment's surface color, and
                // it is rebuilt on every bind.
                itemBinding.root.background = ShapeDrawables.createCornerDrawable(12F, fragment.getSurfaceColor())

                itemBinding.tvBookName.setTextColor(fragment.getOnSurfaceColor())
                // Author and intro get the on-surface color passed through j_2.c with 0.55, while
                // name and publisher use it directly.
                itemBinding.tvAuthor.setTextColor(j_2.c(0.55F, fragment.getOnSurfaceColor()))
                itemBinding.tvPublisher.setTextColor(fragment.getOnSurfaceColor())
                itemBinding.tvIntro.setTextColor(j_2.c(0.55F, fragment.getOnSurfaceColor()))

                // The keyword is read from the view model on each bind, so a row that is bound
                // again after a keyword change shows the new highlight.
                itemBinding.tvBookName.text = highlight(fragment.getPrimaryColor(),
                    book.name,
                    fragment.viewModel.searchKeyword)
                itemBinding.tvAuthor.text = highlight(fragment.getPrimaryColor(),
                    book.author,
                    fragment.viewModel.searchKeyword)
                itemBinding.tvIntro.text = highlight(fragment.getPrimaryColor(),
                    book.intro,
                    fragment.viewModel.searchKeyword)
                itemBinding.tvPublisher.text = highlight(fragment.getPrimaryColor(),
                    book.publisher,
                    fragment.viewModel.searchKeyword)
                // Rows without a publisher drop the publisher view from the layout instead of
                // leaving a blank line.
                itemBinding.tvPublisher.setVisibleOrGone(book.publisher.isNotEmpty())


                // A new LinkBookClickAction holding this row's book is created on each bind, so a
                // recycled row acts on the book it now shows.
                itemBinding.root.setInstantClickAction(LinkBookClickAction(fragment, book, 0))
            }
        }
    }
}
