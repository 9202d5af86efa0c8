/*
 * Shows reading sources as a three-column grid, where each cell holds up to four book covers and
 * the source name. Each time the fragment resumes, it asks the view model to regroup books by
 * source. The collected sources flow then replaces the grid's models and switches the bound empty
 * holder between its empty view and the list.
 */
package com.valdelor.book.pkg.ui.shelf.source

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellBookTagBinding
import com.valdelor.book.pkg.databinding.FragmentStatusBooksBinding
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.source.ReadSourceWithBooks
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import com.evdavex.mojito.entension.setVisibilityByFlag as setVisible
import com.ralnevik.common.holderview.HolderViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class ReadSourceBooksFragment : Hilt_ReadSourceBooksFragment<FragmentStatusBooksBinding>() {

    @Inject
    lateinit var mEmptyHolder: HolderViewHelper
    val viewModel by viewModels<ReadSourceBookViewModel>()

    override fun onDelayedInit(fragment: com.evdavex.mojito.base.BaseFragment) {
        super.onDelayedInit(fragment)
        // Each emission replaces the whole model list, and an empty list shows the holder's empty
        // view in place of the grid.
        repeatOnLifecycle(viewModel.sources) { source ->
            mBinding.rvBooks.models = source
            if (source.isEmpty()) {
                mEmptyHolder.showEmpty()
            } else {
                mEmptyHolder.restoreContent()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Binds the holder to the list so showEmpty and restoreContent act on it.
        mEmptyHolder.bindHolderView(mBinding.rvBooks)
        mBinding.rvBooks.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(16, true)
            // A transparent colour means the divider only adds spacing between cells.
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<ReadSourceWithBooks>(R.layout.cell_book_tag)
            onBind {
                // If the model or the binding is missing, the cell is left as it was.
                val model = getModelOrNull<ReadSourceWithBooks>(modelPosition) ?: return@onBind
                val cellBookTag = getBindingOrNull<CellBookTagBinding>() ?: return@onBind
                cellBookTag.ivAdd.gone()
                // Only the first four books get a slot; with two books, slots three and four are
                // hidden.
                loadBookCover(cellBookTag.ivBook1, model.books, 0)
                loadBookCover(cellBookTag.ivBook2, model.books, 1)
                loadBookCover(cellBookTag.ivBook3, model.books, 2)
                loadBookCover(cellBookTag.ivBook4, model.books, 3)
                // For example, a source "X" with five books reads "X", a new line, then "(5)".
                cellBookTag.tvName.text = if (model.books.isEmpty()) {
                    model.source
                } else {
                    "${model.source}\n(${model.books.size})"
                }
                cellBookTag.clBooks.onClick {
                }
            }
        }
    }

    // Shows the cover of the book at index, hiding the view when there is no such book.
    fun loadBookCover(imageView: ImageView, books: List<Book>, index: Int) {
        // For example, with two books and index 2 the view is hidden.
        imageView.setVisible(books.size > index)
        // Clears any cover a recycled cell still shows before the new one loads.
        imageView.setImageResource(0)
        if (books.size > index) {
            imageView.loadBookCover(books[index].cover)
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the grouping every time the fragment returns to the foreground.
        viewModel.groupBooksByReadSource()
    }
}
