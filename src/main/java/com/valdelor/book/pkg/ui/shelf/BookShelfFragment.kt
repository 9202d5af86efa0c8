/*
 * Hosts the bookshelf screen: a pager of three child pages with matching tabs, search and add
 * buttons, and a toolbar for multi-select. Selection state lives in an activity-scoped
 * BookShelfViewModel that the fragment observes. When that state changes, the fragment swaps the
 * normal header for the select toolbar with one combined animation and reports the new mode to
 * MainActivity. The tag, book list, status and delete commands all act on the view model's checked
 * ids and then toggle multi-select.
 */
package com.valdelor.book.pkg.ui.shelf

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.core.extension.setOnClickListenerFast
import com.valdelor.book.pkg.databinding.FragmentBookShelfBinding
import com.valdelor.book.pkg.domain.selector.isSelecting
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.extension.slideDownShow
import com.valdelor.book.pkg.extension.slideInFromBottom
import com.valdelor.book.pkg.extension.slideInFromTop
import com.valdelor.book.pkg.extension.slideUpShow
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachStatusFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.demo.DemoChartActivity
import com.valdelor.book.pkg.ui.search.SearchRemoteActivity
import com.valdelor.book.pkg.ui.search.local.SearchLocalActivity
import com.valdelor.book.pkg.ui.shelf.books.BookShelfListFragment
import com.valdelor.book.pkg.ui.shelf.books.BookShelfViewModel
import com.valdelor.book.pkg.ui.shelf.category.CategoryFragment
import com.valdelor.book.pkg.ui.shelf.list.BookListFragment
import com.valdelor.book.pkg.ui.widget.cmd.CommandCallback
import com.valdelor.book.pkg.widget.apptab.setupAppTab
import com.evdavex.mojito.entension.collectOnLifecycle
import com.evdavex.mojito.entension.visibleOrGone
import com.ralnevik.common.base.BaseFragmentAdapter
import com.ralnevik.common.ext.addOnPageSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookShelfFragment :
    Hilt_BookShelfFragment<FragmentBookShelfBinding>(),
    CommandCallback {
    /**
     * Scoping to the activity means any other screen using activityViewModels in the same activity
     * gets this same instance, with the same selection state and checked ids.
     */
    private val viewModel by activityViewModels<BookShelfViewModel>()

    /**
     * Created once per fragment instance. The order must match the title lists passed to the
     * adapter and tabs, and the top-bar handler assumes index 0 is BookShelfListFragment.
     */
    private val fragments =
        listOf(
            BookShelfListFragment(),
            CategoryFragment(),
            BookListFragment(),
        )
    /**
     * Records the last mode applied, so setSelecting animates only on a real change; it starts
     * false to match the normal header.
     */
    private var selecting = false

    override fun initView(view: View) {
        super.initView(view)
        mBinding.selectToolBar.setTitle("选择书籍")

        // Cancel only flips the view model flag; the resulting selectorState emission is what
        // changes the views, through setSelecting.
        mBinding.selectToolBar.setOnCancelListener { viewModel.toggleMultiSelect() }
        mBinding.selectToolBar.setOnSelectListener { viewModel.selectAll(it) }

        // Tapping the top bar scrolls the bookshelf page back to the top
        mBinding.llTopBar
            .setOnClickListenerFast {
                // The cast depends on fragments[0] being BookShelfListFragment.
                if (mBinding.viewPager.currentItem == 0) {
                    (
                        fragments[0] as BookShelfListFragment
                    ).scrollToTop()
                } else {
                    mBinding.viewPager.currentItem
                }
            }
        mBinding.ivAdd.setOnClickListener {
            SearchRemoteActivity.start()
        }
        mBinding.ivSearch.setOnClickListener {
            SearchLocalActivity.start()
        }

        mBinding.viewPager.adapter =
            BaseFragmentAdapter(
                childFragmentManager,
                fragments,
                listOf("书架", "分类", "书单"),
            )

        // Uses the same three titles as the adapter, so tab and page indices line up.
        mBinding.tabs.setupAppTab(requireContext(), listOf("书架", "分类", "书单"), mBinding.viewPager)
        mBinding.actionTest.visibleOrGone(false)
        mBinding.actionTest.setOnClickListener {
            ActivityUtils.startActivity(DemoChartActivity::class.java)
        }

        // Each page change asks the view model to exit select mode, so a selection does not stay
        // active across pages.
        mBinding.viewPager.addOnPageSelectedListener {
            viewModel.exitSelectMode()
        }
    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)

        // Null states are ignored, so the header keeps its current mode until a real state
        // arrives.
        collectOnLifecycle(viewModel.selectorState) { state ->
            LogUtils.i("全选状态 initViewObserver $state")
            if (state != null) {
                setSelecting(state.isSelecting)
            }
        }

        // The toolbar text follows every count emission, even while the toolbar is hidden.
        collectOnLifecycle(viewModel.selectedCount) { count ->
            mBinding.selectToolBar.setContent("已选择${count}本书籍")
        }
    }

    /**
     * For example, if enabled is true while selecting is false, the header views slide up, the
     * toolbar slides in from the top and MainActivity is told. A second call with true returns at
     * once, with no animation and no callback.
     */
    private fun setSelecting(enabled: Boolean) {
        if (selecting == enabled) return

        this.selecting = enabled
        val animatorSet = AnimatorSet()
        val animators = ArrayList<Animator>()
        if (enabled) {
            val tabsAnim = mBinding.tabs.slideUpShow()
            val addAnim = mBinding.ivAdd.slideUpShow()
            val searchAnim = mBinding.ivSearch.slideUpShow()
            val toolbarAnim = mBinding.selectToolBar.slideInFromTop()
            // The child animations of each returned set are gathered into one AnimatorSet, so all
            // four views move together from a single start call.
            animators.addAll(tabsAnim.childAnimations)
            animators.addAll(addAnim.childAnimations)
            animators.addAll(searchAnim.childAnimations)
            animators.addAll(toolbarAnim.childAnimations)
        } else {
            val tabsAnim = mBinding.tabs.slideInFromBottom()
            val addAnim = mBinding.ivAdd.slideInFromBottom()
            val searchAnim = mBinding.ivSearch.slideInFromBottom()
            val toolbarAnim = mBinding.selectToolBar.slideDownShow()
            animators.addAll(tabsAnim.childAnimations)
            animators.addAll(addAnim.childAnimations)
            animators.addAll(searchAnim.childAnimations)
            animators.addAll(toolbarAnim.childAnimations)
        }

        animatorSet.playTogether(animators)
        animatorSet.start()

        // Assumes the host activity is MainActivity; any other host makes this cast throw
        // ClassCastException.
        val mainActivity = mActivity as MainActivity
        mainActivity.onSelectModeChanged(enabled, this)
    }

    /**
     * The checked ids are read when the dialog is shown, and the completion lambda toggles
     * multi-select once the attach step finishes.
     */
    override fun onAddToTag() {
        AttachTagFragment.show(
            childFragmentManager,
            viewModel.checkedBookIds,
        ) {
            viewModel.toggleMultiSelect()
        }
    }

    override fun onAddToBookList() {
        AttachBookListFragment.show(childFragmentManager, viewModel.checkedBookIds) {
            viewModel.toggleMultiSelect()
        }
    }

    override fun onAddNewStatus() {
        AttachStatusFragment.show(childFragmentManager, viewModel.checkedBookIds) {
            viewModel.toggleMultiSelect()
        }
    }

    /**
     * The ids are captured before launching, so the delete uses the selection as it was at tap
     * time. Because lifecycleScope is cancelled when the fragment is destroyed, the toast and the
     * toggle only run if the fragment outlives deleteBooks.
     */
    override fun onDelete() {
        val checked = viewModel.checkedBookIds
        lifecycleScope.launch {
            viewModel.deleteBooks(checked)
            showToast("删除成功")
            viewModel.toggleMultiSelect()
        }
    }

}
