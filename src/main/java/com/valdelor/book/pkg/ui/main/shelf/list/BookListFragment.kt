/*
 * Lists tags in a three-column grid, each card showing up to four book covers from that tag. The
 * view model reloads tags on each resume. Its tagBooks flow, collected while the fragment is at
 * least STARTED, replaces the grid's models each time it emits. Tapping a card's cover area calls
 * navigateToBooks, and long-pressing its name calls modifyTagName, both with the bound
 * TagWithBook.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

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
import com.valdelor.book.pkg.databinding.FragmentBookTagBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.viewmodel.main.shelf.TagShelfViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithState
import dagger.hilt.android.AndroidEntryPoint
import com.evdavex.mojito.entension.setVisibilityByFlag

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class BookListFragment : Hilt_BookListFragment<FragmentBookTagBinding>() {

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    /**
     * Scoped to this fragment and left public so the saveTagName extension can call renameTag on
     * it.
     */
    val viewModel by viewModels<TagShelfViewModel>(ownerProducer = { this })

    // Shows the cover of the book at [index], hiding the view when there is no such book.
    fun bindCover(imageView: ImageView, books: List<Book>, index: Int) {
        imageView.setVisibilityByFlag(books.size > index)
        // Clears the previous image first, since grid rows are reused and would otherwise keep a
        // stale cover.
        imageView.setImageResource(0)
        if (books.size > index) {
            imageView.loadCover(books[index].cover)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so tags are refreshed after returning from another screen.
        viewModel.loadTags()
    }

    override fun initOnceObserver(owner: LifecycleOwner) {
        collectWithState(viewModel.tagBooks, Lifecycle.State.STARTED) { tags ->
            binding.rvTags.models = tags
        }
    }


    override fun initView(view: View) {
        binding.rvTags.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(16, true)
            setColor(0)
        }.setup {
            addType<TagWithBook>(layout = R.layout.item_tag_with_books)

            onBind {
                val items = getModel<TagWithBook>().books
                // Four fixed slots: a tag with two books shows cover1 and cover2 and hides cover3
                // and cover4.
                bindCover(findView(R.id.iv_cover1), items, 0)
                bindCover(findView(R.id.iv_cover2), items, 1)
                bindCover(findView(R.id.iv_cover3), items, 2)
                bindCover(findView(R.id.iv_cover4), items, 3)
            }

            R.id.container_book_covers.onClick {
                navigateToBooks(getModel<TagWithBook>(), requireContext())
            }

            R.id.tv_name.onLongClick {
                modifyTagName(getModel<TagWithBook>())
                // Returning true marks the long press as handled.
                true
            }
        }
    }
}
