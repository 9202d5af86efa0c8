/*
 * Shows a note list that switches between browsing and multi-selection, with each subclass
 * supplying the view model and the views. Three view-model flows drive the screen: the selector
 * state redraws list rows and, when selectability flips, slides the top views in and the bottom
 * views out or the reverse; the selected count fills the toolbar text; the all-favourite flag goes
 * to the command bar. Toolbar, list, command bar and back press all call into the view model, and
 * the activity keeps only the mode it last animated.
 */
package com.valdelor.book.pkg.ui.selector

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.widget.cmd.NoteCmdListener
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.extension.note.setupRecycler
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import com.evdavex.mojito.entension.collectOnStarted
import util.createHideAnimator
import util.createHideToolbarAnimator
import util.createShowAnimator
import util.createShowToolbarAnimator
import com.valdelor.panda.shared.domain.selector.isSelectable

abstract class BaseNoteSelectorActivity<VB : ViewBinding> : BaseAppActivity<VB>(),
    NoteCmdListener {

    // Selection mode state the animations were last run for
    private var allSelected = false

    /**
     * Each subclass supplies these members, and the selector logic reaches the screen only through
     * them and the view model.
     */
    abstract val viewModel: BaseNoteSelectorViewModel
    abstract val topViews: List<View>
    abstract val bottomViews: List<View>
    abstract val cmdView: NoteCmdView
    abstract val recyclerView: RecyclerView
    abstract val toolbar: SelectToolbar

    final override fun initObserver() {
        collectOnStarted(viewModel.selectorStateFlow) {
            LogUtils.d("全选状态 collectOnLifecycle $it")
            // A null state is skipped entirely, so rows and animations stay as they were.
            if (it == null) return@collectOnStarted
            // Passes the state as a payload for the leading rows, and the count is the current
            // size of the selected notes list: three selected notes refresh rows 0 to 2.
            recyclerView.bindingAdapter.notifyItemRangeChanged(
                0,
                viewModel.selectedNotesFlow.value.size,
                it
            )
            // Animations run only when selectability flips. Because the field starts false, a
            // first non-selectable state animates nothing, while the first selectable one shows
            // the top views and hides the bottom ones.
            if (allSelected != it.isSelectable) {
                allSelected = it.isSelectable
                // The child animators of every per-view set are pooled into one set, so all the
                // views move together from a single start.
                val animatorSet = AnimatorSet()
                val animators: MutableList<Animator> = ArrayList()
                if (it.isSelectable) {
                    val viewsShow = topViews
                    val viewsHide = bottomViews

                    // animation show
                    for (v in viewsShow) {
                        // A SelectToolbar among the top views gets the toolbar-specific animator,
                        // and the continue stops it from also getting the generic one.
                        if (v is SelectToolbar) {
                            animators.addAll(createShowToolbarAnimator(v).childAnimations)
                            continue
                        }
                        animators.addAll(createShowAnimator(v).childAnimations)
                    }

                    // animation hide
                    for (v in viewsHide) {
                        animators.addAll(createHideAnimator(v).childAnimations)
                    }

                } else {
                    // Leaving selection mode mirrors the branch above: the top views hide, with
                    // the same toolbar special case, and the bottom views show.
                    val viewsHide = topViews
                    val viewsShow = bottomViews

                    // animation hide
                    for (v in viewsHide) {
                        if (v is SelectToolbar) {
                            animators.addAll(createHideToolbarAnimator(v).childAnimations)
                            continue
                        }
                        animators.addAll(createHideAnimator(v).childAnimations)
                    }

                    // animation show
                    for (v in viewsShow) {
                        animators.addAll(createShowAnimator(v).childAnimations)
                    }
                }
                animatorSet.playTogether(animators)
                animatorSet.start()
            }
        }
        collectOnStarted(viewModel.selectedCountFlow) {
            // The count is appended straight after the fixed prefix, with no separator.
            toolbar.setContent("已选择书简" + it)
        }
        collectOnStarted(viewModel.allCheckedFavoriteFlow) {
            LogUtils.d("全选状态 collectOnLifecycle $it")
            cmdView.setAllFavorite(it)
        }
    }

    final override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The toolbar's cancel closes the screen outright, and its select listener passes its
        // value on to setAllSelected.
        toolbar.run {
            setTitle("选择书简")
            setOnCancelListener { finish() }
            setOnSelectListener { viewModel.setAllSelected(it) }
        }
        // The activity itself answers the command bar through onCancel, onShare and onRemove
        // below.
        cmdView.setListener(this)
        // The list keeps the last four callbacks: the selector state each row is drawn in, a tap
        // that checked or unchecked a row, a long press that enters selection, a favourite toggle.
        recyclerView.setupRecycler(
            { viewModel.updateSelectionState() },
            { viewModel.selectorStateFlow.value ?: SelectorState.NONE },
            { viewModel.updateSelectionState() },
            { viewModel.toggleSelecting() },
            { viewModel.updateNote(it) },
        )
    }

    final override fun onCancel() {
        // The cancel command deletes all selected notes through the view model.
        viewModel.deleteAllSelectedNotes()
    }

    final override fun onShare() {
        // Opens the tag sheet for the checked note ids with the NOTE tag type. The screen finishes
        // only when the sheet calls the trailing lambda.
        AttachTagFragment.show(
            supportFragmentManager,
            viewModel.getCheckedNoteIds(),
            TagType.NOTE,
        ) {
            finish()
        }
    }

    final override fun onRemove() {
        // The remove command toggles the favourite state through the view model.
        viewModel.toggleFavorite()
    }

    final override fun onBackPressed() {
        // A null state does not equal true, so back then leaves the screen. While rows are
        // selectable, back only exits selection mode.
        if (viewModel.selectorStateFlow.value?.isSelectable == true) {
            viewModel.toggleSelecting()
        } else {
            super.onBackPressed()
        }
    }
}
