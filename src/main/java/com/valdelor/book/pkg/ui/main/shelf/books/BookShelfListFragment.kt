/*
 * Lists every book on the shelf in the "All" tab, using the list style saved in the app settings.
 * setupRecyclerView builds the list with click handlers told apart by small integer codes, and is
 * rerun whenever the saved style changes. initViewObserver collects three streams while the view
 * is STARTED: the books (also driving the empty state), the selector state (pushed to visible
 * items as a payload), and the settings (triggering the rebuild).
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import action.ClickActionListener
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.FragmentBookShelfListBinding
import com.valdelor.book.pkg.extension.book.setupBookList
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithLifecycle
import empty.EmptyHolder
import javax.inject.Inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 书架，全部Tab页面
 *
 * innerFragment
 */
@dagger.hilt.android.AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class BookShelfListFragment : Hilt_BookShelfListFragment<FragmentBookShelfListBinding>() {
    /**
     * 关闭下拉刷新
     */
    override val isSwipeRefreshEnabled: Boolean = false

    /**
     * Injected
     */
    @Inject lateinit var mEmptyHolder: EmptyHolder

    /**
     * ViewModel
     */
    val viewModel: BookShelfViewModel by viewModel()

    /**
     * 列表样式
     */
    private var listStyle: BookListStyle = BookListStyle.GRID_3

    // region 初始化

    override fun initView(itemView: View) {

        // 设置空布局
        mEmptyHolder.attach(binding.rvBooks)

        // 设置列表样式
        listStyle = appViewModel.appSettings.value.bookListStyle

        // Runs after listStyle is read, so the first build already uses the saved style.
        setupRecyclerView()
    }

    /**
     * Each call creates fresh handlers; the integer tells each handler which action it serves.
     */
    fun setupRecyclerView() {
        binding.rvBooks.setupBookList(
            style = listStyle,
            isShelf = true,
            onItemClick = ShelfActionHandler(this, 0),
            onItemLongClick = ShelfActionHandler(this, 1),
            onSelectedIndicatorClick = ShelfActionHandler(this, 2),
            onSelectedNoteClick = ShelfActionHandler(this, 3),
            onSelectedStatusClick = ShelfSelectHandler(this, 0),
            onSelectedAddToListClick = ShelfSelectHandler(this, 1)
        )
    }

    // endregion

    // region UI

    override fun initViewObserver(owner: LifecycleOwner) {
        collectWithLifecycle(viewModel.books, Lifecycle.State.STARTED) { books ->
            binding.rvBooks.models = books

            if (books.isEmpty()) {
                // The empty view gets an "add books" button, and the fragment's spanCount is
                // passed as its span size.
                mEmptyHolder.showEmptyWithAction(
                    buttonText = "添加书籍",
                    spanSize = spanCount,
                    onClickListener = ClickActionListener(22)
                )
            } else {
                mEmptyHolder.hide()
            }
        }
        // A null state is ignored; a non-null one is sent as the payload to every row, so rows
        // rebind partially instead of fully.
        collectWithLifecycle(viewModel.selectorState, Lifecycle.State.STARTED) { isSelectorShowing ->
            if (isSelectorShowing != null) {
                // The range comes from the current books value, not from the adapter's own item
                // count.
                val listSize = viewModel.books.value.size
                val rv = binding.rvBooks
                rv.bindingAdapter.notifyItemRangeChanged(0, listSize, isSelectorShowing)
            }
        }
        // Comparing with the cached style means an emission that leaves the style unchanged,
        // including the first one after initView, skips the rebuild.
        collectWithLifecycle(appViewModel.appSettings, Lifecycle.State.STARTED) { settings ->
            if (settings.bookListStyle != listStyle) {
                listStyle = settings.bookListStyle
                setupRecyclerView()
                // After the rebuild, the latest books are set again so the new list layout shows
                // current data without waiting for another emission.
                binding.rvBooks.models = viewModel.books.value
            }
        }
    }

    // endregion
}
