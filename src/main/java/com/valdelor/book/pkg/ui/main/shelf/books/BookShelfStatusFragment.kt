/*
 * Shows the shelf's books for one reading status and lets the user select several of them for
 * batch actions. newInstance stores the status in the arguments, parseArguments reads it back, and
 * initView passes it to ShelfViewModel2 before building the list. Collectors set up in
 * initViewObserver push the view model's books, selection state, selection count and list-style
 * setting into the RecyclerView and the two selection bars. Batch actions from the command view
 * work on viewModel.getSelectedBooks(), and each dialog's callback clears the selection.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import anim.slideOut
import app.widget.cmd.BookCmdListener
import coil3.network.j_2
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.FragmentBookShelfBooksBinding
import com.valdelor.book.pkg.extension.book.setupBookList
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachStatusFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfViewModel2
import com.evdavex.mojito.entension.collectOnLifecycle as observe
import dagger.hilt.android.AndroidEntryPoint
import empty.EmptyHolder
import kotlinx.coroutines.launch
import picker.FilePickerFactory
import javax.inject.Inject

@AndroidEntryPoint(BaseAppFragment::class)
class BookShelfStatusFragment : Hilt_BookShelfStatusFragment<FragmentBookShelfBooksBinding>(),
    BookCmdListener {

    /**
     * Holds whether the selection bars are currently shown. It is compared with state.any so the
     * bar animation runs only when select mode actually flips.
     */
    private var selectMode = false

    override fun isBackEnabled(): Boolean {
        return false
    }

    companion object {
        /**
         * The key "status" must match the one read in parseArguments.
         */
        fun newInstance(status: ReadStatus.Status): BookShelfStatusFragment {
            val fragment = BookShelfStatusFragment()
            val bundle = Bundle()
            bundle.putSerializable("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<ShelfViewModel2>()

    /**
     * Starts as GRID_3, but initView replaces it with the saved setting before the first list
     * setup. The settings collector compares against it so the list is rebuilt only on a real
     * change.
     */
    private var bookListStyle = BookListStyle.GRID_3

    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    private var readStatus = ReadStatus.Status.WANT

    override fun parseArguments(arguments: Bundle?) {
        // A missing bundle, a missing key or a value of another type all yield null here, so
        // readStatus falls back to WANT.
        readStatus = arguments?.getSerializable("status").let {
            if (it is ReadStatus.Status) {
                it
            } else {
                null
            }
        } ?: ReadStatus.Status.WANT
    }

    /**
     * Sets up the list again with the current bookListStyle, which also resets any selection
     * display. The favorite update runs in lifecycleScope, so it is cancelled if the fragment's
     * lifecycle ends. Card-dialog and tag clicks do nothing.
     */
    fun initRecyclerView() {
        binding.rvBooks.setupBookList(
            style = bookListStyle,
            bookCardClick = { book -> showBookDetail(book.id) },
            bookCardFavoriteClick = { book ->
                lifecycleScope.launch {
                    viewModel.updateFavorite(book)
                }
            },
            onCardOpenDialog = { b -> },
            onTagClick = { b -> },
            onSelectClick = { book ->
                viewModel.toggleSelect(book)
            }
        )
    }

    override fun initView(view: View) {
        // The status must reach the view model before any of its flows are collected.
        viewModel.readStatus = readStatus
        binding.selectToolBar.setTitle("选择书籍")
        binding.selectToolBar.setOnCancelListener {
            viewModel.cancelSelect()
            // Rebuilds the list after clearing the selection so the cards return to normal mode.
            initRecyclerView()
        }
        binding.selectToolBar.setOnSelectListener {
            if (it) {
                viewModel.setAllBookSelect(true)
            } else {
                viewModel.setAllBookSelect(false)
            }
        }
        // Attached before the books collector first calls showEmpty or showContent.
        mEmptyHolder.attach(binding.rvBooks)
        // Read before initRecyclerView so the first layout already matches the saved style.
        bookListStyle = appViewModel().settings.value.bookListStyle
        initRecyclerView()
        binding.bookCmdView.setListener(this)
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        observe(viewModel.books, Lifecycle.State.STARTED) {
            binding.rvBooks.models = it
            // An empty list shows the empty view with no text or action. Any books switch back to
            // the list content.
            if (it.isEmpty()) {
                mEmptyHolder.showEmpty(null, null)
            } else {
                mEmptyHolder.showContent()
            }
        }
        observe(viewModel.selectorState, Lifecycle.State.STARTED) { state ->
            if (state != null) {
                val itemCount = viewModel.books.value.size
                // Passes the state as a payload over the whole list. For example, 12 books refresh
                // positions 0 to 11 without a full rebind.
                binding.rvBooks.bindingAdapter.notifyItemRangeChanged(0, itemCount, state)
            }
        }
        observe(viewModel.selectorState, Lifecycle.State.STARTED) { state ->
            LogUtils.a("全选状态 initViewObserver $state")
            if (state != null) {
                val itemCount = viewModel.books.value.size
                binding.rvBooks.bindingAdapter.notifyItemRangeChanged(0, itemCount, state)

                // Show or hide the selection bars when select mode toggles
                val selectModel = state.any
                // When state.any first becomes true, the child animations of both bars are
                // collected and played together. Later states that are still true do nothing. When
                // it turns false, both bars slide out directly, so anims stays empty and the
                // AnimatorSet plays nothing.
                if (this.selectMode != selectModel) {
                    this.selectMode = selectModel
                    val animatorSet = AnimatorSet()
                    val anims = mutableListOf<Animator>()
                    if (selectModel) {
                        val bottomToolbarIn =
                            j_2.R(binding.selectToolBar)
                        val bottomBarIn = j_2.T(binding.bookCmdView)
                        anims.addAll(bottomBarIn.childAnimations)
                        anims.addAll(bottomToolbarIn.childAnimations)
                    } else {
                        binding.selectToolBar.slideOut()
                        binding.bookCmdView.slideOut()
                    }
                    animatorSet.playTogether(anims)
                    animatorSet.start()
                }
            }
        }
        observe(viewModel.selectCount, Lifecycle.State.STARTED) {
            // Refreshes the selected-count text each time the count changes.
            binding.selectToolBar.setContent("已选择${it}本书籍")
        }
        observe(appViewModel().settings, Lifecycle.State.STARTED) {
            if (it.bookListStyle != bookListStyle) {
                bookListStyle = it.bookListStyle
                // The rebuilt adapter starts without models, so the current books are assigned
                // again right after.
                initRecyclerView()
                binding.rvBooks.models = viewModel.books.value
            }
        }
    }

    override fun onCancelSelect() {
    }

    override fun showStatusDialog() {
        // The dialog gets the current selected set, and its callback ends select mode.
        AttachStatusFragment.show(
            childFragmentManager,
            viewModel.getSelectedBooks()
        ) {
            viewModel.cancelSelect()
        }
    }

    override fun showTagDialog() {
        AttachTagFragment.show(
            childFragmentManager,
            viewModel.getSelectedBooks()
        ) {
            viewModel.cancelSelect()
        }
    }

    override fun showBookListDialog() {
        AttachBookListFragment.show(
            childFragmentManager,
            viewModel.getSelectedBooks()
        ) {
            viewModel.cancelSelect()
        }
    }

    override fun onDelete() {
        // The selection is read before the coroutine starts. The toast and reload wait until
        // deleteBooks returns, so the list refreshes only after deletion finishes.
        viewModel.getSelectedBooks().let { set ->
            lifecycleScope.launch {
                viewModel.deleteBooks(set)
                FilePickerFactory.showToast("删除成功")
                viewModel.reload()
            }
        }
    }
}
