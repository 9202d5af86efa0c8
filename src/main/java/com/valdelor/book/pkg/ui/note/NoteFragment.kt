/*
 * Hosts a two-page ViewPager of note history and note tags, with a header for adding, searching
 * and filtering notes and a selection toolbar for multi-select. Selection state flows from
 * NoteViewModel.selectorState into setSelectMode, which animates between the header and the
 * selection toolbar and then reports the new mode to MainActivity. Page changes show or hide the
 * header buttons and refresh the view model of the page that became visible. The SelectActions
 * callbacks send add-to-tag and delete commands to NoteViewModel.
 */
package com.valdelor.book.pkg.ui.note

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.core.extension.setOnClickListener
import com.valdelor.book.pkg.databinding.FragmentNoteBinding
import com.valdelor.book.pkg.domain.selector.isSelecting
import com.valdelor.book.pkg.domain.tag.TagType
import com.valdelor.book.pkg.extension.slideDownHide
import com.valdelor.book.pkg.extension.slideInFromBottom
import com.valdelor.book.pkg.extension.slideInFromTop
import com.valdelor.book.pkg.extension.slideUpHide
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.search.local.SearchLocalActivity
import com.valdelor.book.pkg.ui.shelf.books.BookShelfViewModel
import com.valdelor.book.pkg.ui.tag.note.NoteTagFragment
import com.valdelor.book.pkg.ui.tag.note.NoteTagViewModel
import com.valdelor.book.pkg.ui.tts.TTSNoteViewModel
import com.valdelor.book.pkg.ui.widget.cmd.SelectActions
import com.valdelor.book.pkg.widget.apptab.bindAppTab
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.repeatOnLifecycle
import com.evdavex.mojito.entension.setVisible
import com.ralnevik.common.base.BaseFragmentAdapter
import com.ralnevik.common.ext.addOnPageSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoteFragment : Hilt_NoteFragment<FragmentNoteBinding>(), SelectActions {

    /**
     * Obtained with activityViewModels, so these instances are scoped to the hosting activity
     * rather than to this fragment.
     */
    private val bookShelfViewModel by activityViewModels<BookShelfViewModel>()
    private val noteViewModel by activityViewModels<NoteViewModel>()
    private val noteTagViewModel by activityViewModels<NoteTagViewModel>()

    @Inject
    lateinit var ttsNoteViewModel: TTSNoteViewModel

    /**
     * Last mode applied by setSelectMode, so a repeated emission of the same state does not replay
     * the animations.
     */
    private var selectMode = false

    override fun initView(view: View) {
        super.initView(view)

        mBinding.selectToolBar.setTitle("选择书简")
        mBinding.selectToolBar.setOnCancelListener { noteViewModel.toggleMultiSelect() }
        mBinding.selectToolBar.setOnSelectListener { noteViewModel.selectAll(it) }

        // Only a double click on the toolbar area scrolls the current page back to its top.
        mBinding.clToolbar.setOnClickListener(
            onDoubleClick = this::onToolbarClick
        )
        mBinding.ivAdd.onClick {
            bookShelfViewModel.withFirstBookId {
                NoteDetailActivity.start(it)
            }
        }
        mBinding.ivSearch.onClick {
            SearchLocalActivity.start(1)
        }

        mBinding.ivFilter.onClick {
            NoteFilterFragment.show(
                childFragmentManager,
                noteViewModel.filter,
                onConfirm = {
                    noteViewModel.setFilter(it)
                }
            )
        }

        // 创建适配器
        val adapter = BaseFragmentAdapter(
            childFragmentManager,
            tabFragments,
            listOf("书简", "标签")
        )

        // 设置到View
        mBinding.viewPager.adapter = adapter

        // 监听页面切换，动态设置按钮可见性
        mBinding.viewPager.addOnPageSelectedListener { position ->
            mBinding.ivAdd.setVisible(position == 0)
            // The add, search and filter buttons are visible only on the first page (position 0).
            mBinding.ivSearch.setVisible(position == 0)
            mBinding.ivFilter.setVisible(position == 0)
            // Page positions are matched through tabItems, which leaves out REVIEW, so NOTE maps
            // to 0 and TAG maps to 1.
            if (position == tabItems.indexOf(TabItem.NOTE)) {
                noteViewModel.onFavoriteToggled()
            } else if (position == tabItems.indexOf(TabItem.TAG)) {
                noteTagViewModel.refresh()
            }
        }

        mBinding.tabs.bindAppTab(
            requireContext(),
            listOf("书简", "标签"),
            mBinding.viewPager
        )
    }

    /**
     * The casts depend on tabFragments and tabItems being in the same order. If one list is
     * reordered without the other, this throws ClassCastException.
     */
    private fun onToolbarClick(v: View) {
        val current = mBinding.viewPager.currentItem
        if (current == tabItems.indexOf(TabItem.NOTE)) {
            (tabFragments[current] as NoteHistoryFragment).scrollToTop()
        } else if (current == tabItems.indexOf(TabItem.TAG)) {
            (tabFragments[current] as NoteTagFragment).scrollToTop()
        }
    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)

        // A null state is ignored, so the current mode stays as it is until a non-null state
        // arrives.
        repeatOnLifecycle(noteViewModel.selectorState) {
            LogUtils.i("全选状态 initViewObserver $it")
            if (it != null) {
                setSelectMode(it.isSelecting())
            }
        }
        // The selection toolbar text is updated every time the selected count changes.
        repeatOnLifecycle(noteViewModel.selectedCount) {
            mBinding.selectToolBar.setContent("已选择书简${it}")
        }

    }

    /**
     * The index of each item here is both its page position and its index in tabFragments.
     */
    private val tabItems =
        listOf(TabItem.NOTE, TabItem.TAG)
    /**
     * Both page fragments are created once, when this fragment is constructed, and are passed to
     * the adapter in this order.
     */
    private val tabFragments = listOf(
        NoteHistoryFragment(),
        NoteTagFragment()
    )

    private fun setSelectMode(select: Boolean) {
        if (selectMode == select) return

        selectMode = select

        // The child animators of each slide helper's set are merged into one list so they all run
        // in a single AnimatorSet.
        val animatorSet = AnimatorSet()
        val animatorList = ArrayList<Animator>()

        if (select) {
            // 进入选择模式：标题与按钮隐藏，工具栏出现
            val titleSlideOut = mBinding.tabs.slideUpHide()
            val addBtnSlideOut = mBinding.ivAdd.slideUpHide()
            val cardLockSlideOut = mBinding.ivSearch.slideUpHide()
            val ivFilterSlideOut = mBinding.ivFilter.slideUpHide()
            val toolbarSlideIn = mBinding.selectToolBar.slideInFromBottom()

            animatorList.addAll(titleSlideOut.childAnimations)
            animatorList.addAll(addBtnSlideOut.childAnimations)
            animatorList.addAll(cardLockSlideOut.childAnimations)
            animatorList.addAll(ivFilterSlideOut.childAnimations)
            animatorList.addAll(toolbarSlideIn.childAnimations)
        } else {
            // 退出选择模式：标题与按钮显示，工具栏隐藏
            val titleSlideIn = mBinding.tabs.slideInFromTop()
            val addBtnSlideIn = mBinding.ivAdd.slideInFromTop()
            val cardLockSlideIn = mBinding.ivSearch.slideInFromTop()
            val ivFilterSlideIn = mBinding.ivFilter.slideInFromTop()
            val toolbarSlideOut = mBinding.selectToolBar.slideDownHide()

            animatorList.addAll(titleSlideIn.childAnimations)
            animatorList.addAll(addBtnSlideIn.childAnimations)
            animatorList.addAll(cardLockSlideIn.childAnimations)
            animatorList.addAll(ivFilterSlideIn.childAnimations)
            animatorList.addAll(toolbarSlideOut.childAnimations)
        }

        animatorSet.playTogether(animatorList)
        animatorSet.start()

        // The host activity must be a MainActivity, otherwise this cast throws. It is told about
        // the mode change only after the animation has started.
        val activity = mActivity as MainActivity
        activity.onSelectModeChanged(select, this)
    }

    override fun onSelectAll() {
        super.onSelectAll()
        noteViewModel.toggleFavorite()
    }

    override fun onSearch() {
        super.onSearch()
    }

    override fun onAddToTag() {
        // The checked note ids are passed as the data to tag. After a successful bind,
        // multi-select is toggled off.
        AttachTagFragment.show(
            childFragmentManager,
            attachedDataIds = noteViewModel.checkedNoteIds,
            dataType = TagType.NOTE,
            onBind = {
                noteViewModel.toggleMultiSelect()
            }
        )
    }

    /**
     * Deletes every note currently checked in NoteViewModel.
     */
    override fun onDelete() {
        noteViewModel.deleteAllSelectedNotes()
    }

    override fun onExport() {
        super.onExport()
    }

    override fun onMove() {
        super.onMove()
    }

    /**
     * REVIEW has no page in tabItems, so indexOf returns -1 for it, and -1 never matches a
     * ViewPager position.
     */
    enum class TabItem {
        NOTE, REVIEW, TAG
    }

}
