/*
 * Lists sources in a three-column grid, each card showing up to four covers of the books from that
 * source. Sources reload on each resume. The sourceBooks flow, collected while the fragment is at
 * least STARTED, replaces the grid's models and switches the injected empty holder between its
 * empty and content states. Tapping a card's cover area calls navigateToBooks, and long-pressing
 * its name calls modifySource, both with the bound SourceWithBooks.
 */
package com.valdelor.book.pkg.ui.main.shelf.source

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentStatusBooksBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceShelfViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithState
import dagger.hilt.android.AndroidEntryPoint
import holder.EmptyHolder
import javax.inject.Inject
import model.SourceWithBooks
import com.evdavex.mojito.entension.setVisibilityByFlag

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class SourceBooksFragment : Hilt_SourceBooksFragment<FragmentStatusBooksBinding>() {

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    private val viewModel by viewModels<SourceShelfViewModel>(ownerProducer = { this })

    /**
     * Lateinit, filled by Hilt injection; initView attaches it to the grid.
     */
    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    // Shows the cover of the book at [index], hiding the view when there is no such book.
    fun bindCover(imageView: ImageView, books: List<Book>, index: Int) {
        imageView.setVisibilityByFlag(books.size > index)
        // Clears the old image before loading, because grid rows are reused between sources.
        imageView.setImageResource(0)
        if (books.size > index) {
            imageView.loadCover(books[index].cover)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made elsewhere show when the screen returns.
        viewModel.loadSources()
    }

    override fun initOnceObserver(owner: LifecycleOwner) {
        collectWithState(viewModel.sourceBooks, Lifecycle.State.STARTED) { books ->
            binding.rvBooks.models = books
            // An empty list shows the empty state with both arguments null; any other list shows
            // the content.
            if (books.isEmpty()) {
                mEmptyHolder.showEmpty(null, null)
            } else {
                mEmptyHolder.showContent()
            }
        }
    }


    override fun initView(view: View) {
        // Gives the holder the grid it works with for the empty and content switches in the
        // observer.
        mEmptyHolder.attach(binding.rvBooks)
        binding.rvBooks.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(16, true)
            setColor(0)
        }.setup {
            addType<SourceWithBooks>(layout = R.layout.item_book_with_source)

            onBind {
                val items = getModel<SourceWithBooks>().books
                // Slots map to indexes 0 to 3, so a source with five books shows only the first
                // four covers.
                bindCover(findView(R.id.iv_cover1), items, 0)
                bindCover(findView(R.id.iv_cover2), items, 1)
                bindCover(findView(R.id.iv_cover3), items, 2)
                bindCover(findView(R.id.iv_cover4), items, 3)
            }

            R.id.container_book_covers.onClick {
                navigateToBooks(getModel<SourceWithBooks>(), requireContext())
            }

            R.id.tv_name.onLongClick {
                modifySource(getModel<SourceWithBooks>())
                // Returning true marks the long press as handled.
                true
            }
        }
    }
}
