/*
 * Shows book sources as a three-column grid where each cell holds up to four book covers and the
 * source title with its book count. The view model's bookSourcesFlow feeds the grid, and an empty
 * placeholder replaces the list whenever a collected list is empty. onResume asks the view model
 * to refresh on every return to the foreground, and tapping a cell opens SourceBooksActivity for
 * that cell's source.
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
import com.valdelor.book.pkg.domain.source.BookSourceWithBooks
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.evdavex.mojito.entension.onClick as click
import com.evdavex.mojito.entension.collectOnStarted as collectOnLifecycle
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.setVisibilityByFlag as setVisible
import com.ralnevik.common.holderview.HolderViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class SourceBooksFragment : Hilt_SourceBooksFragment<FragmentStatusBooksBinding>() {

    /**
     * Bound to rvBooks in initView so that showEmpty and restoreContent swap the list for the
     * placeholder and back.
     */
    @Inject
    lateinit var mEmptyHolder: HolderViewHelper
    val viewModel: SourceBookViewModel by viewModels()

    override fun onDelayedInit(fragment: com.evdavex.mojito.base.BaseFragment) {
        super.onDelayedInit(fragment)
        // Each emission replaces the grid's models wholesale, so the list shown always matches the
        // latest emitted list.
        collectOnLifecycle(viewModel.bookSourcesFlow) { books ->
            mBinding.rvBooks.models = books
            if (books.isEmpty()) {
                mEmptyHolder.showEmpty()
            } else {
                mEmptyHolder.restoreContent()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        mEmptyHolder.bindHolderView(mBinding.rvBooks)
        mBinding.rvBooks.run {
            grid(3).divider {
                orientation = DividerOrientation.GRID
                setDivider(16, true)
                setColor(Color.TRANSPARENT)
            }.setup {
                addType<BookSourceWithBooks>(R.layout.cell_book_tag)
                onBind {
                    // Maps the position to its item: headers use modelPosition directly, footers
                    // are offset past headers and models, and models past headers. For example,
                    // with 1 header and 5 models, modelPosition 6 reads footers[0]; any item that
                    // is not a BookSourceWithBooks leaves the cell unbound.
                    val data = when {
                        isHeader(modelPosition) -> {
                            headers[modelPosition] as? BookSourceWithBooks
                        }

                        isFooter(modelPosition) -> {
                            footers[modelPosition - headerCount - modelCount] as? BookSourceWithBooks
                        }

                        else -> {
                            models?.getOrNull(modelPosition - headerCount) as? BookSourceWithBooks
                        }
                    } ?: return@onBind
                    getBindingOrNull<CellBookTagBinding>()?.let { binding ->
                        binding.ivAdd.gone()
                        loadCover(binding.ivBook1, data.books, 0)
                        loadCover(binding.ivBook2, data.books, 1)
                        loadCover(binding.ivBook3, data.books, 2)
                        loadCover(binding.ivBook4, data.books, 3)
                        // A source with 3 books shows its title, a line break and "(3)"; with no
                        // books only the title shows.
                        binding.tvName.text =
                            if (data.books.isEmpty()) data.source.title else "${data.source.title}\n(${data.books.size})"
                        binding.clBooks.click {
                            SourceBooksActivity.start(data.source)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the slot when the list has no book at index, so with 2 books the slots at index 2 and
     * 3 are hidden. Clearing the image first stops a recycled cell from showing a cover from its
     * earlier binding.
     */
    fun loadCover(imageView: ImageView, books: List<Book>, index: Int) {
        imageView.setVisible(books.size > index)
        imageView.setImageResource(0)
        if (books.size > index) {
            imageView.loadBookCover(books[index].cover)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}
