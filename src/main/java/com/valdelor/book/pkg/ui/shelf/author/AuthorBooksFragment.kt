/*
 * Shows a three-column grid of authors, each cell with up to four book covers and the author's
 * name. Tapping a cell's cover area opens that author's books screen. The view model is refreshed
 * after the view is created. Its author list is collected in delayed init and pushed into the
 * grid, and the empty placeholder is swapped in or out to match.
 */
package com.valdelor.book.pkg.ui.shelf.author

import android.os.Bundle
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
import com.valdelor.book.pkg.domain.book.AuthorWithBooks
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import com.evdavex.mojito.entension.visibleOrGone
import com.ralnevik.common.holderview.HolderViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class AuthorBooksFragment : Hilt_AuthorBooksFragment<FragmentStatusBooksBinding>() {

    @Inject
    lateinit var mEmptyHolder: HolderViewHelper

    val viewModel: AuthorBookViewModel by viewModels()

    override fun afterViewCreated() {
        super.afterViewCreated()
        viewModel.refresh()
    }

    override fun onDelayedInit(fragment: com.evdavex.mojito.base.BaseFragment) {
        super.onDelayedInit(fragment)
        repeatOnLifecycle(viewModel.authorBooks) { list ->
            mBinding.rvBooks.models = list
            // An empty list shows the placeholder bound to the grid, and a non-empty one brings
            // the grid back.
            if (list.isEmpty()) {
                mEmptyHolder.showEmpty()
            } else {
                mEmptyHolder.restoreContent()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // The holder is bound to the grid so it can swap between the placeholder and the list.
        mEmptyHolder.bindHolderView(mBinding.rvBooks)
        mBinding.rvBooks.grid(3)
            .divider {
                orientation = DividerOrientation.GRID
                setDivider(16, true)
                // A colour of 0 makes the 16-unit gaps transparent spacing.
                setColor(0)
            }
            .setup {
                addType<AuthorWithBooks>(R.layout.cell_book_tag)
                onBind {
                    // A cell whose model or binding type doesn't match is left unbound.
                    val status = getModelOrNull<AuthorWithBooks>() ?: return@onBind
                    val binding = getBindingOrNull<CellBookTagBinding>() ?: return@onBind
                    binding.ivAdd.gone()
                    // Four fixed slots show the first four covers. An author with two books fills
                    // ivBook1 and ivBook2 and hides the other two.
                    loadBookCover(binding.ivBook1, status.books, 0)
                    loadBookCover(binding.ivBook2, status.books, 1)
                    loadBookCover(binding.ivBook3, status.books, 2)
                    loadBookCover(binding.ivBook4, status.books, 3)
                    binding.tvName.text = status.author.toString()
                    binding.clBooks.onClick { AuthorBooksActivity.start(status.author) }
                }
            }
    }

    /**
     * Clearing the image first stops a recycled cell from keeping a cover it bound earlier. With
     * three books and index 3, 3 > 3 is false, so the slot is gone and nothing loads.
     */
    fun loadBookCover(imageView: ImageView, books: List<Book>, index: Int) {
        imageView.visibleOrGone(books.size > index)
        imageView.setImageResource(0)
        if (books.size > index) {
            imageView.loadBookCover(books[index].cover)
        }
    }
}
