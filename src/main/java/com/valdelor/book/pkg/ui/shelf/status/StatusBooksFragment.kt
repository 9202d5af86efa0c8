/*
 * Shows reading statuses as a three-column grid of cards, each with up to four book covers and a
 * title that carries the book count. The view model starts observing once the view exists, and
 * onDelayedInit collects its statusBooks flow into the grid while toggling the empty holder.
 * onResume asks for a refresh, and tapping a card opens StatusBooksActivity for that status.
 */
package com.valdelor.book.pkg.ui.shelf.status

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
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.status.ReadStatusWithBooks
import com.valdelor.book.pkg.domain.status.emojiTitle
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import com.evdavex.mojito.entension.setVisibilityByFlag as setVisible
import com.ralnevik.common.holderview.HolderViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class StatusBooksFragment : Hilt_StatusBooksFragment<FragmentStatusBooksBinding>() {

    val viewModel by viewModels<StatusBookViewModel>()

    @Inject
    lateinit var mEmptyHolder: HolderViewHelper

    override fun afterViewCreated() {
        super.afterViewCreated()
        viewModel.observeStatusBooks()
    }

    override fun onDelayedInit(fragment: com.evdavex.mojito.base.BaseFragment) {
        super.onDelayedInit(fragment)
        repeatOnLifecycle(viewModel.statusBooks) { data ->
            mBinding.rvBooks.models = data
            // An empty list shows the placeholder and any other list restores the grid, so the
            // holder follows each emission.
            if (data.isEmpty()) {
                mEmptyHolder.showEmpty()
            } else {
                mEmptyHolder.restoreContent()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // The holder is tied to rvBooks here, and the collector in onDelayedInit later toggles it.
        mEmptyHolder.bindHolderView(mBinding.rvBooks)
        mBinding.rvBooks.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(16, true)
            setColor(0)
        }.setup {
            addType<ReadStatusWithBooks>(R.layout.cell_book_tag)
            onBind {
                // Rows whose model is not a ReadStatusWithBooks are left unbound.
                val books = getModelOrNull<ReadStatusWithBooks>() ?: return@onBind
                val binding = getBindingOrNull<CellBookTagBinding>()
                if (binding != null) {
                    // The add button is hidden on every card in this list.
                    binding.ivAdd.gone()
                    loadCover(binding.ivBook1, books.books, 0)
                    loadCover(binding.ivBook2, books.books, 1)
                    loadCover(binding.ivBook3, books.books, 2)
                    loadCover(binding.ivBook4, books.books, 3)
                    // The count is added only when there are books: three books gives the emoji
                    // title, a newline and "(3)".
                    binding.tvName.text = if (books.books.isEmpty())
                        books.status.emojiTitle()
                    else books.status.emojiTitle() + "\n(${books.books.size})"

                    binding.clBooks.onClick {
                        StatusBooksActivity.start(books.status)
                    }
                }
            }
        }
    }

    fun loadCover(imageView: ImageView, books: List<Book>, i: Int) {
        // Slot i shows only when books has more than i entries, so with two books slots 0 and 1
        // show and slots 2 and 3 are hidden.
        imageView.setVisible(books.size > i)
        // Clearing the image first stops a recycled view from showing the previous card's cover.
        imageView.setImageResource(0)
        if (books.size > i) {
            imageView.loadBookCover(books[i].cover)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is refreshed each time the fragment resumes.
        viewModel.refresh()
    }
}
