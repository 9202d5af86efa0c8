/*
 * Shows an author's books in a three-column grid and swaps in an empty-state view whenever the
 * list is empty. initView attaches the empty holder and configures the grid, then initOnceObserver
 * collects the view model's author books while the view is at least STARTED and replaces the
 * grid's models on each emission. loadCover is a standalone helper that fills one cover image slot
 * from a book list by position.
 */
package com.valdelor.book.pkg.ui.main.shelf.author

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.databinding.FragmentStatusBooksBinding
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.valdelor.book.pkg.ui.book.chapter.ChapterItemClickSetup
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.viewmodel.main.shelf.AuthorShelfViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithLifecycle
import empty.EmptyHolder
import javax.inject.Inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import views.setVisible

@dagger.hilt.android.AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class AuthorBooksFragment :
    Hilt_AuthorBooksFragment<FragmentStatusBooksBinding>() {
        
    /**
     * Injected
     */
    @Inject
    lateinit var mEmptyHolder: EmptyHolder
    
    /**
     * 关闭下拉刷新
     */
    override val isSwipeRefreshEnabled: Boolean = false
    
    /**
     * Resolved lazily through Koin's viewModel delegate, separate from the Hilt-injected empty
     * holder above.
     */
    private val viewModel: AuthorShelfViewModel by viewModel()

    override fun initView(itemView: View) {
        val view = binding.rvBooks
        mEmptyHolder.attach(view)
        binding.rvBooks.grid(3).divider {
            // 分隔线
            orientation = DividerOrientation.GRID
            // In BRV the second argument marks the width as dp, so items are spaced 16dp apart on
            // both grid axes.
            setDivider(16, true)
            // Color 0 is fully transparent ARGB, so the divider acts only as spacing.
            setColor(0)
        }.setup(ChapterItemClickSetup(this, 6))
    }

    override fun initOnceObserver(owner: LifecycleOwner) {
        // Collection pauses below STARTED; each emission replaces the whole model list instead of
        // merging it.
        collectWithLifecycle(viewModel.authorBooks, Lifecycle.State.STARTED) { books ->
            binding.rvBooks.models = books
            if (books.isEmpty()) {
                mEmptyHolder.showEmpty(null, null)
            } else {
                mEmptyHolder.hide()
            }
        }
    }

    /**
     * An index past the end hides the view and loads nothing, e.g. two books with index 2 leaves
     * it hidden.
     */
    fun loadCover(imageView: ImageView, books: List<Book>, index: Int) {
        imageView.setVisible(books.size > index)

        // 重置
        imageView.setImageResource(0)

        if (books.size > index) {
            // 加载封面
            imageView.loadBookCover(books[index].cover)
        }
    }
}
