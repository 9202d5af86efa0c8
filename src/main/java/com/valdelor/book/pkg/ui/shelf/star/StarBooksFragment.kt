/*
 * Shows groups of reviewed books keyed by star rating as a three-column grid of cards, each with
 * up to four covers and a label giving the rating and the book count. The view model loads on view
 * creation and refreshes on each resume. The fragment collects starBooksFlow while started, pushes
 * each list into the grid and switches between the list and an empty placeholder. Tapping a card
 * opens StarBooksActivity for that card's rating.
 */
package com.valdelor.book.pkg.ui.shelf.star

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellBookTagBinding
import com.valdelor.book.pkg.databinding.FragmentStatusBooksBinding
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.review.ReviewWithBooks
import com.valdelor.book.pkg.domain.review.starContent
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.evdavex.mojito.entension.onClick as click
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import com.evdavex.mojito.entension.setVisibilityByFlag as visibleIf
import com.ralnevik.common.holderview.HolderViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class StarBooksFragment : Hilt_StarBooksFragment<FragmentStatusBooksBinding>() {
    @Inject
    lateinit var mEmptyHolder: HolderViewHelper
    val viewModel by viewModels<StarBooksViewModel>()
    override fun afterViewCreated() {
        super.afterViewCreated()
        viewModel.reloadStarsBooks()
    }

    override fun onDelayedInit(fragment: com.evdavex.mojito.base.BaseFragment) {
        super.onDelayedInit(fragment)
        // Each emitted list replaces all grid models at once, so rows are never merged.
        repeatOnLifecycle(viewModel.starBooksFlow) { list ->
            mBinding.rvBooks.models = list
            // An empty list shows the placeholder, and any non-empty list brings the grid back.
            if (list.isEmpty()) {
                mEmptyHolder.showEmpty()
            } else {
                mEmptyHolder.restoreContent()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        mEmptyHolder.bindHolderView(mBinding.rvBooks)

        // Uses three columns with transparent 16-unit grid gaps, so spacing shows without a
        // visible line.
        mBinding.rvBooks.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(16, true)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<ReviewWithBooks>(R.layout.cell_book_tag)
            onBind {
                val item: ReviewWithBooks =
                    getModelOrNull<ReviewWithBooks>(modelPosition) ?: return@onBind
                val binding = getBindingOrNull<CellBookTagBinding>() ?: return@onBind
                binding.ivAdd.gone()
                // Fills cover slots from indices 0 to 3. With two books, ivBook3 and ivBook4 are
                // hidden.
                loadBookCover(binding.ivBook1, item.books, 0)
                loadBookCover(binding.ivBook2, item.books, 1)
                loadBookCover(binding.ivBook3, item.books, 2)
                loadBookCover(binding.ivBook4, item.books, 3)
                // Label is the rating text, falling back to the literal passed to starContent,
                // then the count on a new line, for example "(5)".
                SpanUtils.with(binding.tvName)
                    .append(item.star.starContent("未评分"))
                    .append("\n(${item.books.size})")
                    .create()
                binding.clBooks.click {
                    StarBooksActivity.start(item.star)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-queries on every resume, for example after returning from StarBooksActivity.
        viewModel.refresh()
    }

    // Shows the cover of the book at the given index, hides the view when there is none.
    fun loadBookCover(imageView: ImageView, books: List<Book>, index: Int) {
        imageView.visibleIf(books.size > index)
        // Clearing the image first keeps a recycled view from showing a cover from an earlier row.
        imageView.setImageResource(0)
        if (books.size > index) {
            imageView.loadBookCover(books[index].cover)
        }
    }
}
