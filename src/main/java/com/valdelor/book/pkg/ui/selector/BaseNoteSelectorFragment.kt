/*
 * Base fragment for note-selection screens. Subclasses supply the view model, list, command bar,
 * optional toolbar and the views to animate, and this class wires them together. Toolbar, list and
 * command-bar events reach the view model through NoteSelectorFragmentHandler and
 * NoteSelectorFragmentAction objects. Three view model flows feed back into the list, toolbar and
 * command bar. The cached allSelected flag tracks the last selectable state seen, so the enter and
 * exit animations run only when that state actually changes.
 */
package com.valdelor.book.pkg.ui.selector

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import util.createHideAnimator
import util.createHideToolbarAnimator
import util.createShowAnimator
import util.createShowToolbarAnimator
import com.valdelor.panda.shared.domain.selector.isSelectable
import app.widget.cmd.NoteCmdListener
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.extension.note.setupRecycler
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import com.evdavex.mojito.entension.collectOnStarted

abstract class BaseNoteSelectorFragment<VB : ViewBinding> : BaseAppFragment<VB>(), NoteCmdListener {
    // 是否处于全选模式
    private var allSelected = false

    abstract fun getViewModel(): BaseNoteSelectorViewModel
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getCmdView(): NoteCmdView
    /**
     * The toolbar may be null, and every use of it is null-safe, so a screen without one skips the
     * title, cancel, select-all and count updates.
     */
    abstract fun getToolbar(): SelectToolbar?
    abstract fun getTopViews(): List<View>
    /**
     * Top views are shown and bottom views hidden when the state becomes selectable, and the
     * reverse happens when it stops being selectable.
     */
    abstract fun getBottomViews(): List<View>

    /**
     * The handler indices passed to setupRecycler map to these view model calls: 1 is
     * updateSelectionState, 2 is toggleSelecting and 3 is updateNote with a SelectableNoteInfo.
     */
    override fun initView(view: View) {
        // Cancel and select-all are wired only when the subclass returns a toolbar, and handler 0
        // forwards the select-all Boolean to setAllSelected.
        getToolbar()?.apply {
            // 设置Toolbar文本
            setTitle("选择书简")
            // 点击取消
            setOnCancelListener(NoteSelectorFragmentAction(this@BaseNoteSelectorFragment, 0) as () -> Unit)
            // 点击全选
            setOnSelectListener(NoteSelectorFragmentHandler(this@BaseNoteSelectorFragment, 0))
        }
        // Registers this fragment as the command bar's listener, so command taps reach onCancel,
        // onShare and onRemove below.
        getCmdView().setListener(this)
        // 设置RecyclerView的Item点击事件
        getRecyclerView().setupRecycler(
            NoteSelectorFragmentAction(this@BaseNoteSelectorFragment, 2) as () -> Unit,
            NoteSelectorFragmentAction(this@BaseNoteSelectorFragment, 3) as () -> SelectorState,
            NoteSelectorFragmentHandler(this@BaseNoteSelectorFragment, 1),
            NoteSelectorFragmentHandler(this@BaseNoteSelectorFragment, 2),
            NoteSelectorFragmentHandler(this@BaseNoteSelectorFragment, 3)
        )
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // 观察是否全选
        collectOnStarted(getViewModel().selectorStateFlow) {
            LogUtils.d("全选状态 collectOnLifecycle $it")
            // Null states are skipped, and each non-null state rebinds rows and may start the mode
            // animation.
            it?.let {
                // 选择状态变化需要更新列表
                val itemCount = getViewModel().selectedNotesFlow.value.size
                // Rows from 0 up to the selected-notes count are rebound with the state as
                // payload, so with 5 selected notes rows 0 to 4 get a partial update.
                getRecyclerView().bindingAdapter.notifyItemRangeChanged(0, itemCount, it)
                val allCheck = it.isSelectable

                // The animation runs only when the selectable flag differs from the cached one.
                // Since the cache starts false, a first emission with isSelectable false animates
                // nothing.
                if (allSelected != allCheck) {
                    allSelected = allCheck
                    // 选择状态发生变化时需要更新UI，更新UI时需要进行动画
                    val animatorSet = AnimatorSet()
                    // The child animations of each view's set are flattened into one list, so
                    // every view animates in parallel under a single AnimatorSet.
                    val animators = mutableListOf<Animator>()

                    val topViews = getTopViews()
                    val bottomViews = getBottomViews()

                    if (allCheck) {
                        topViews.forEach {
                            // SelectToolbar instances get the toolbar-specific animators, and any
                            // other top view uses the generic show or hide animator.
                            if (it is SelectToolbar) {
                                animators.addAll(it.createShowToolbarAnimator().childAnimations)
                            } else {
                                animators.addAll(it.createShowAnimator().childAnimations)
                            }
                        }
                        bottomViews.forEach {
                            animators.addAll(it.createHideAnimator().childAnimations)
                        }
                    } else {
                        topViews.forEach {
                            if (it is SelectToolbar) {
                                animators.addAll(it.createHideToolbarAnimator().childAnimations)
                            } else {
                                animators.addAll(it.createHideAnimator().childAnimations)
                            }
                        }
                        bottomViews.forEach {
                            animators.addAll(it.createShowAnimator().childAnimations)
                        }
                    }
                    animatorSet.playTogether(animators)
                    animatorSet.start()
                }
            }
        }
        // 已选数量
        collectOnStarted(getViewModel().selectedCountFlow) {
            // This is skipped when there is no toolbar, and the count is appended directly after
            // the fixed prefix text.
            getToolbar()?.setContent("已选择书简$it")
        }
        // 所有已选项是否全部收藏
        collectOnStarted(getViewModel().allCheckedFavoriteFlow) {
            LogUtils.d("全选状态 collectOnLifecycle $it")
            // Pushes the latest flag into the command view on each emission.
            getCmdView().setAllFavorite(it)
        }
    }

    /*
    外部逻辑
     */
    override fun onCancel() {
        // The command bar's cancel action deletes all currently selected notes through the view
        // model.
        getViewModel().deleteAllSelectedNotes()
    }

    /**
     * Collects the checked note ids, then opens AttachTagFragment in the child fragment manager
     * with TagType.NOTE, passing action 1 as its callback.
     */
    override fun onShare() {
        // 把笔记添加至标签
        val noteIds = getViewModel().getCheckedNoteIds()
        // 显示选择标签的弹窗
        AttachTagFragment.show(
            childFragmentManager, noteIds,
            TagType.NOTE, NoteSelectorFragmentAction(this@BaseNoteSelectorFragment, 1) as () -> Unit
        )
    }

    override fun onRemove() {
        // The remove command toggles the favorite status of the selection through the view model.
        getViewModel().toggleFavorite()
    }
}
