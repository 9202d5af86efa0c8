/*
 * Supplies the shared book-selection screen behaviour for subclasses, which provide the view
 * model, toolbar, header and footer views, list and command bar. initView wires taps, long presses
 * and toolbar actions to the view model. initViewObserver then reacts to selector-state and count
 * flows: it refreshes list rows and animates the headers and footers in or out. The command
 * callbacks act on the checked book ids and end with exitSelecting, which emits a new state that
 * drives the next refresh and animation.
 */
package com.valdelor.book.pkg.ui.selector

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import util.createHideAnimator
import util.createHideToolbarAnimator
import util.createShowAnimator
import util.createShowToolbarAnimator
import com.valdelor.panda.shared.domain.selector.isSelectable
import com.valdelor.book.pkg.extension.showToast
import app.widget.cmd.BookCmdListener
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.extension.book.setupBookList
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachStatusFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import com.evdavex.mojito.entension.collectOnStarted
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.android.ext.android.inject

abstract class BaseBookSelectorFragment<VB : ViewBinding> : BaseAppFragment<VB>(),
    BookCmdListener {

    abstract fun getViewModel(): BaseBookSelectorViewModel

    /**
     * When this returns null, the title, cancel/select-all listeners and the selected-count text
     * are all skipped.
     */
    abstract fun getToolbar(): SelectToolbar?

    abstract fun getHeaderViews(): List<View>

    abstract fun getFooterViews(): List<View>

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getCmdView(): BookCmdView


    /**
     * Holds the isSelectable value last animated to, not whether every book is checked; starting
     * false means an initial non-selectable state plays no animation.
     */
    private var allSelected = false

    /** The app settings' view model: the list style of the books. */
    val deferredHolder: Lazy<AppConfigViewModel> = inject()

    override fun initView(view: View) {
        getToolbar()?.apply {
            setTitle("选择书籍")
            setOnCancelListener { this@BaseBookSelectorFragment.getViewModel().exitSelecting() }
            setOnSelectListener {
                this@BaseBookSelectorFragment.getViewModel().setAllSelected(it)
            }
        }

        getCmdView().listener = this

        // The list style is read once here, while the colours and selector state are passed as
        // lambdas so the list reads current values whenever it calls them.
        getRecyclerView().setupBookList(
            bookListStyle = deferredHolder.value.appSettingsFlow.value.bookListStyle,
            isReadMode = false,
            primaryColor = { getPrimaryColor() },
            secondaryColor = { getOnSurfaceColor() },
            selectorState = { getViewModel().selectorState.value ?: SelectorState.NONE },
            accentColor = { getPrimaryColor() },
            onBookClick = {
                // While selecting, a tap checks or unchecks the book; otherwise it opens the book.
                if (getViewModel().isSelecting) {
                    getViewModel().setBookChecked(it.book.id, !it.isChecked)
                } else {
                    BookActivity.start(it.book.id)
                }
            },
            onBookLongClick = {
                // A long press from NONE enters selection and checks the pressed book.
                if (getViewModel().selectorState.value == SelectorState.NONE) {
                    getViewModel().toggleSelecting()
                    getViewModel().setBookChecked(it.book.id, true)
                }
            }
        )
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnStarted(getViewModel().selectorStateFlow) { state ->
            LogUtils.d("全选状态 collectOnLifecycle ${state}")
            // A null state is skipped entirely: no rows are rebound and no animation runs.
            state?.let {
                // The state is passed as the change payload over every book position, so rows can
                // rebind just their selection look; the count is the book list size at the moment
                // of emission.
                getRecyclerView().bindingAdapter
                    .notifyItemRangeChanged(
                        0,
                        getViewModel().books.value.size,
                        it
                    )
                resolveAllSelectStatus(it)
            }
        }
        collectOnStarted(getViewModel().selectedCount){count ->
            getToolbar()?.setContent("已选择${count}本书籍")
        }
    }

    // Animates header and footer views in or out when selection mode toggles.
    private fun resolveAllSelectStatus(status: SelectorState) {
        val isSelectable = status.isSelectable
        // Only a change in selectability animates: if SELECTING-like states emit twice with
        // isSelectable true, the second returns here and views are not animated again.
        if (allSelected == isSelectable) {
            return
        }
        allSelected = isSelectable
        AnimatorSet().apply {
            val animList = mutableListOf<Animator>()
            val header = getHeaderViews()
            val footer = getFooterViews()
            // Entering selection shows the headers (toolbars through their own animator) and hides
            // the footers; leaving does the reverse.
            if (isSelectable) {
                header.forEach {
                    when (it) {
                        is SelectToolbar -> animList += it.createShowToolbarAnimator().childAnimations
                        else -> animList += it.createShowAnimator().childAnimations
                    }

                }
                footer.forEach {
                    animList += it.createHideAnimator().childAnimations
                }
            } else {
                header.forEach {
                    when (it) {
                        is SelectToolbar -> animList += it.createHideToolbarAnimator().childAnimations
                        else -> animList += it.createHideAnimator().childAnimations
                    }
                }
                footer.forEach {
                    animList += it.createShowAnimator().childAnimations
                }
            }
            // Each helper's child animations are flattened into one list so that all header and
            // footer animations start at the same time.
            playTogether(animList)
            start()
        }
    }

    override fun onDelete() {
        // Checked ids are captured before launching, so the deletion uses the books checked at the
        // moment of the tap.
        val selected = getViewModel().books.value.filter { it.isChecked }.map { it.book.id }
        // Tied to the fragment's lifecycleScope: if it is destroyed while deleteBooks suspends,
        // the toast and exitSelecting do not run.
        lifecycleScope.launch {
            getViewModel().deleteBooks(selected)
            showToast("删除成功")
            getViewModel().exitSelecting()
        }
    }

    /**
     * Opens a child dialog for the checked ids, and its callback leaves selection mode; onAdd and
     * onMove follow the same pattern with other dialogs.
     */
    override fun onEdit() {
        AttachTagFragment.show(
            childFragmentManager,
            getViewModel().getCheckedBookIds()
        ) { getViewModel().exitSelecting() }
    }

    override fun onAdd() {
        // Same flow as onEdit, but the checked ids go to the book-list attach dialog.
        AttachBookListFragment.show(
            childFragmentManager,
            getViewModel().getCheckedBookIds()
        ) { getViewModel().exitSelecting() }
    }

    override fun onMove() {
        // Same flow as onEdit, but the checked ids go to the status attach dialog.
        AttachStatusFragment.show(
            childFragmentManager,
            getViewModel().getCheckedBookIds()
        ) { getViewModel().exitSelecting() }
    }
}
