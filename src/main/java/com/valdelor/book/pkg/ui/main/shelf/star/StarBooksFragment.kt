/*
 * Shows a three-column grid of book covers, one cell per ReviewWithBooks model from
 * StarBooksViewModel. initView binds the empty-state holder to the RecyclerView and configures
 * columns, spacing and the cell binder. initOnceObserver collects reviewBooks while the lifecycle
 * is at least STARTED, replacing the grid models and toggling the empty state on each emission.
 * loadData triggers a view-model refresh, and every resume is forwarded to the view model.
 */
package com.valdelor.book.pkg.ui.main.shelf.star

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentStatusBooksBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.review.ReviewWithBooks
import com.valdelor.panda.shared.viewmodel.main.shelf.StarBooksViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import emptyview.EmptyHolder
import com.evdavex.mojito.entension.setVisibilityByFlag
import org.koin.androidx.viewmodel.ext.android.viewModel
import javax.inject.Inject

@AndroidEntryPoint(BaseAppFragment::class)
class StarBooksFragment: Hilt_StarBooksFragment<FragmentStatusBooksBinding>() {

    /**
     * The view model comes from Koin's viewModel delegate, while mEmptyHolder below is filled by
     * Hilt field injection.
     */
    private val viewModel: StarBooksViewModel by viewModel()

    override fun isRefreshEnabled(): Boolean = false

    @Inject
    lateinit var mEmptyHolder: EmptyHolder
    override fun initView(view: View) {
        // Ties the empty-state holder to this RecyclerView; the observer later switches it with
        // showEmpty or hideEmpty.
        mEmptyHolder.attach(binding.rvBooks)

        // Divider width 16 with the dp flag set and colour 0, which is transparent, so it only
        // adds spacing between grid cells.
        binding.rvBooks.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(16, true)
            setColor(0)
        }.setup {

            addType<ReviewWithBooks>(R.layout.item_shelf_timer_book)
            onBind{
                val reviewWithBooks = getModel<ReviewWithBooks>()

                // Only the first book of each review is drawn, into imageView1.
                bindCover(findView(R.id.imageView1),reviewWithBooks.books,0)
            }


        }

    }

    /** Shows the cover of the book at [index], hiding the view when there is no such book. */
    fun bindCover(imageView: ImageView, books: List<Book>, index: Int) {
        // Worked case: books of size 0 with index 0 gives 0 > 0 false, so the view is hidden; size
        // 2 shows it and loads books[0].
        imageView.setVisibilityByFlag(books.size > index)
        // Clears any image left by a recycled cell, so a hidden or still-loading cell never shows
        // an earlier cover.
        imageView.setImageResource(0)
        if (books.size > index) {
            imageView.loadCover(books[index].cover)
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    override fun initOnceObserver(owner: LifecycleOwner) {
        collectWhenStarted(viewModel.reviewBooks, Lifecycle.State.STARTED) { list ->
            binding.rvBooks.models = list
            // An empty list is still assigned to models first, so old cells are cleared before the
            // empty state appears.
            if (list.isEmpty()) {
                mEmptyHolder.showEmpty(null, null)
            } else {
                mEmptyHolder.hideEmpty()
            }
        }

    }


    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
