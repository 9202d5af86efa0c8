/*
 * Base activity for book-list screens that can switch into a multi-select mode. It collects the
 * selector view model's state flow. Every state refreshes the list, and a change in whether
 * selection is active slides the top views in and the bottom views out, or the reverse. Toolbar
 * buttons, list taps and command-view callbacks (delete, tag, add to list, move status) all go
 * through the view model. Actions on checked books end by calling toggleSelecting to leave the
 * mode. Subclasses supply the views and view model through the abstract getters, which must be
 * usable by the time initViews and initObserver run.
 */
package com.valdelor.book.pkg.ui.selector

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.widget.cmd.BookCmdListener
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachStatusFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.main.shelf.list.BookListActivity
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import com.evdavex.mojito.entension.collectOnStarted
import kotlinx.coroutines.launch
import util.createHideAnimator
import util.createHideToolbarAnimator
import util.createShowAnimator
import util.createShowToolbarAnimator
import com.valdelor.panda.shared.domain.selector.isSelectable
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.extension.book.setupBookList
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.android.ext.android.inject

/**
 * 书籍选择基类Activity
 */
abstract class BaseBookSelectorActivity<VB : androidx.viewbinding.ViewBinding> : BaseAppActivity<VB>(), BookCmdListener {
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Top views are shown when selection becomes active and hidden when it ends; bottom views do
     * the opposite. A SelectToolbar among the top views gets the toolbar-specific animators.
     */
    abstract fun getTopViews(): List<View>
    abstract fun getBottomViews(): List<View>
    abstract fun getSelectorViewModel(): BaseBookSelectorViewModel
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getToolbar(): SelectToolbar
    abstract fun getCmdView(): BookCmdView

    /**
     * 当前是否处于选择模式
     */
    var selectMode: Boolean = false

    /** The app settings' view model: the list style of the books. */
    val deferredHolder: Lazy<AppConfigViewModel> = inject()

    override fun initObserver() {
        // Collected only while the activity is started; a null state is ignored.
        collectOnStarted( getSelectorViewModel().selectorStateFlow) {
            state: SelectorState? ->
            LogUtils.d("全选状态 collectOnLifecycle $state")
            state?.apply {
                val size = getSelectorViewModel().books.value.size
                // NONE forces a full rebind. Other states use a range change over the current book
                // count with the state as payload, so item binders can update just their check
                // marks.
                if (state == SelectorState.NONE) {
                    getRecyclerView().bindingAdapter.notifyDataSetChanged()
                } else {
                    getRecyclerView().bindingAdapter
                        .notifyItemRangeChanged(0, size, state)
                }
                val newSelectMode = state.isSelectable
                // Animation runs only when the selectable flag flips. For example, going from a
                // partial selection to ALL_SELECTED keeps selectMode true and returns here after
                // the list refresh.
                if (selectMode == newSelectMode)
                //状态一样，取消
                    return@apply

                selectMode = newSelectMode
                // The child animations of each helper-built set are pooled into one AnimatorSet so
                // every view moves at the same time.
                val animatorSet = android.animation.AnimatorSet()
                val animators = ArrayList<android.animation.Animator>()
                val topViews = getTopViews()
                val bottomViews = getBottomViews()

                if (selectMode) {
                    for (view in topViews) {
                        if (view is SelectToolbar) {
                            animators.addAll(createShowToolbarAnimator(view).childAnimations)
                        } else {
                            animators.addAll(createShowAnimator(view).childAnimations)
                        }
                    }
                    for (view in bottomViews) {
                        animators.addAll(createHideAnimator(view).childAnimations)
                    }
                } else {
                    for (view in topViews) {
                        if (view is SelectToolbar) {
                            animators.addAll(createHideToolbarAnimator(view).childAnimations)
                        } else {
                            animators.addAll(createHideAnimator(view).childAnimations)
                        }
                    }
                    for (view in bottomViews) {
                        animators.addAll(createShowAnimator(view).childAnimations)
                    }
                }
                animatorSet.playTogether(animators)
                animatorSet.start()
            }
        }

        collectOnStarted( getSelectorViewModel().selectedCountFlow) {
            // For a count of 3 the toolbar reads 已选择3本书籍.
            getToolbar().setContent("已选择${it}本书籍")
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        getToolbar().apply {
            setTitle("选择书籍")
            setOnCancelListener {
                getSelectorViewModel().toggleSelecting()
            }
            // The flag passed to toggleSelecting is the inverse of the toolbar's select value
            // unless every book is already selected, in which case it is passed unchanged.
            setOnSelectListener { select ->
                if (getSelectorViewModel().selectorState.value != SelectorState.ALL_SELECTED) {
                    //已选择 切换全选
                    getSelectorViewModel().toggleSelecting(!select)
                } else {
                    // 切换全选
                    getSelectorViewModel().toggleSelecting(select)
                }
            }
        }
        // This activity implements BookCmdListener, so the command view's buttons land in
        // onDelete, onEdit, onAdd and onMove below.
        getCmdView().listener = this
        setupBookList()
    }

    /**
     * Ids come from the list snapshot at tap time; with nothing checked an empty list is passed.
     * The toast and exit from selection run only after deleteBooks returns, and the coroutine is
     * cancelled if the activity is destroyed first.
     */
    override fun onDelete() {
        val books = getSelectorViewModel().books.value
        val selectedBooks = books.filter { it.isChecked }
        val booksId = selectedBooks.map { it.book.id }
        lifecycleScope.launch {
            getSelectorViewModel().deleteBooks(booksId)
            showToast("删除成功")
            getSelectorViewModel().toggleSelecting()
        }
    }

    override fun onEdit() {
        // Each attach sheet gets the checked ids and a callback that leaves selection mode when it
        // finishes.
        AttachTagFragment.show(
            supportFragmentManager, getSelectorViewModel().getCheckedBookIds()
        ) { getSelectorViewModel().toggleSelecting() }
    }

    override fun onAdd() {
        AttachBookListFragment.show(
            supportFragmentManager,
            getSelectorViewModel().getCheckedBookIds()
        ) { getSelectorViewModel().toggleSelecting() }
    }

    override fun onMove() {
        AttachStatusFragment.show(
            supportFragmentManager,
            getSelectorViewModel().getCheckedBookIds()
        ) { getSelectorViewModel().toggleSelecting() }
    }

    /**
     * Back leaves selection mode first; only a null or non-selectable state lets the activity
     * close.
     */
    override fun onBackPressed() {
        val state = getSelectorViewModel().selectorStateFlow.value
        if(state == null || !state.isSelectable){
            super.onBackPressed()
        }else{
            getSelectorViewModel().toggleSelecting()
        }
    }

    open fun setupBookList() {
        // The list style is read once from the current settings value, so later setting changes do
        // not restyle this list. Read mode is on only for BookListActivity. Colors and selector
        // state are lambdas, so they are read at bind time.
        getRecyclerView().setupBookList(
            bookListStyle = deferredHolder.value.appSettingsFlow.value.bookListStyle,
            isReadMode = this@BaseBookSelectorActivity is BookListActivity,
            primaryColor = { getPrimaryColor() },
            secondaryColor = { getOnSurfaceColor() },
            selectorState = { getSelectorViewModel().selectorState.value ?: SelectorState.NONE },
            accentColor = { getPrimaryColor() },
            onBookClick = {
                // While selecting, a tap checks or unchecks the book; otherwise it opens the book.
                if (getSelectorViewModel().isSelecting) {
                    // The tap inverts the book's current checked flag; the resulting state and
                    // count changes reach the UI through the flows collected above.
                    getSelectorViewModel().setBookChecked(it.book.id, !it.isChecked)
                } else {
                    BookActivity.start(it.book.id)
                }
            },
            onBookLongClick = {
                if (getSelectorViewModel().selectorState.value == SelectorState.NONE) {
                    // 切换到选择
                    getSelectorViewModel().toggleSelecting()
                    // A long press acts only from NONE: it enters selection and checks the pressed
                    // book. In any other state it is ignored.
                    getSelectorViewModel().setBookChecked(it.book.id, true)
                }
            }
        )
    }

}
