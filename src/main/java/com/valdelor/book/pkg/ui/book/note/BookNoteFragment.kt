/*
 * Shows a book's notes in a list and runs a multi-select mode over them, acting as the listener
 * for the host activity's note command bar. On each resume the book id held by one activity-scoped
 * view model is pushed into the note view model, which then emits chapter state, selection state
 * and a selected count as flows. initView wires the toolbar and chapter controls to view model
 * calls, and initViewObserver maps each flow onto texts, list models and show/hide animations.
 * Three of the five command callbacks stop with a toast when nothing is selected before asking the
 * view model to act.
 */
package com.valdelor.book.pkg.ui.book.note

import android.animation.AnimatorSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.widget.cmd.NoteCmdListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityBookBinding
import com.valdelor.book.pkg.databinding.FragmentBookNoteBinding
import com.valdelor.book.pkg.ui.attach.AttachContentLambda
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.ShowChapterType
import com.valdelor.book.pkg.base.BaseAppFragment
import com.evdavex.mojito.entension.collectOnStarted
import dialog.showConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import helpers.showOptionsSheet
import util.createHideAnimator
import util.createHideToolbarAnimator
import util.createShowAnimator
import util.createShowToolbarAnimator
import com.valdelor.panda.shared.domain.selector.isSelectable
import com.valdelor.book.pkg.extension.showToast
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@AndroidEntryPoint(BaseAppFragment::class)
class BookNoteFragment : Hilt_BookNoteFragment<FragmentBookNoteBinding>(), NoteCmdListener {
    /**
     * Both view models come from the activity scope, so their state is shared with anything else
     * in the same activity and outlives this fragment's view.
     */
    val bookDetailViewModel by activityViewModel<BookNoteViewModel>()
    private val settingsViewModel by activityViewModel<BookDetailViewModel>()

    /**
     * Holds the last isSelectable value seen, so animations run only on a real transition and the
     * cancel button knows which call to make.
     */
    private var selectMode: Boolean = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the note view model follows the id currently held by the other
        // view model after returning to this screen.
        bookDetailViewModel.setBookId(settingsViewModel.bookId)
    }

    override fun initView(view: View) = with(binding) {
        selectToolBar.apply {
            setTitle("选择书简")
            setOnCancelListener {
                // While selecting, cancel leaves select mode; otherwise the same button enters it
                // through toggleSelecting.
                if (selectMode) {
                    bookDetailViewModel.exitSelecting()
                } else {
                    bookDetailViewModel.toggleSelecting()
                }
            }
            setOnSelectListener { bookDetailViewModel.toggleSelectAll() }
        }

        tvChapterToggle.setOnClickListener { bookDetailViewModel.toggleShowChapter() }
        tvChapterExpandOrCollapse.setOnClickListener { bookDetailViewModel.toggleExpand() }
        rvNotes.linear()
        // Updates posted with a payload, such as the selector state sent below, go to the
        // onPayload block rather than a full rebind.
        rvNotes.setup {
            NoteAdapterSetup(this@BookNoteFragment)(this, rvNotes)
        }.onPayload { AttachContentLambda(9)(this, it) }

        // Both chapter controls use onBackgroundColor at 0.55 alpha, so they read as secondary to
        // the list.
        tvChapterToggle.setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
        tvChapterExpandOrCollapse.setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnStarted(bookDetailViewModel.chapterStateReadOnly) { chapter ->
            binding.run {
                tvChapterExpandOrCollapse.text = getString(
                    if (chapter.expand) R.string.collapse_chapter
                    else R.string.expand_chapter
                )

                tvChapterToggle.text = getString(
                    when (chapter.showChapter) {
                        ShowChapterType.SHOW_ALL -> R.string.show_chapter_all
                        ShowChapterType.SHOW_ONLY_NOTE -> R.string.show_chapter_only_note
                        ShowChapterType.HIDE -> R.string.hide_chapter
                    }
                )

                // The list content follows the mode: SHOW_ALL uses allChapters, SHOW_ONLY_NOTE
                // uses chapters, and HIDE shows the bare notes.
                rvNotes.models = when (chapter.showChapter) {
                    ShowChapterType.SHOW_ALL -> chapter.allChapters
                    ShowChapterType.SHOW_ONLY_NOTE -> chapter.chapters
                    ShowChapterType.HIDE -> chapter.notes
                }
            }
        }

        // Every emission rebinds the whole list, whatever the value, so items pick up changed
        // settings.
        collectOnStarted(singleViewModel.secondarySettingsFlow) {
            binding.rvNotes.adapter?.notifyDataSetChanged()
        }

        collectOnStarted(bookDetailViewModel.selectorState) {
            // A null state is ignored, leaving selectMode and the visible controls as they were.
            it ?: return@collectOnStarted
            val selectable = it.isSelectable
            // For example, with selectMode false and an emitted selectable state, changed is true
            // and the controls swap; a second selectable emission only refreshes the items.
            val changed = selectMode != selectable
            selectMode = selectable
            if (selectMode) {
                if (changed) {
                    AnimatorSet().apply {
                        val hide1 = binding.tvChapterToggle.createHideAnimator()
                        val hide2 = binding.tvChapterExpandOrCollapse.createHideAnimator()
                        val show3 = binding.selectToolBar.createShowToolbarAnimator()

                        // The child animations of the three sets are merged into one set so the
                        // hides and the toolbar show start together.
                        playTogether(
                            hide1.childAnimations + hide2.childAnimations + show3.childAnimations
                        )
                    }.start()

                    (baseActivity as? BookActivity)?.apply {
                        // Only when the host is a BookActivity: its command bar slides in and this
                        // fragment is registered to receive the bar's commands.
                        AnimatorSet().apply {
                            val show1 =
                                (binding as ActivityBookBinding).noteCmdView.createShowAnimator()
                            playTogether(show1.childAnimations)
                            (binding as ActivityBookBinding).noteCmdView.setListener(this@BookNoteFragment)
                        }.start()
                    }
                }
            } else {
                if (changed) {
                    AnimatorSet().apply {
                        val show1 = binding.tvChapterToggle.createShowAnimator()
                        val show2 = binding.tvChapterExpandOrCollapse.createShowAnimator()
                        val hide3 = binding.selectToolBar.createHideToolbarAnimator()

                        playTogether(
                            show1.childAnimations + show2.childAnimations + hide3.childAnimations
                        )
                    }.start()

                    (baseActivity as? BookActivity)?.apply {
                        // Hides the command bar and clears its listener, so commands no longer
                        // reach this fragment after select mode ends.
                        AnimatorSet().apply {
                            val hide1 =
                                (binding as ActivityBookBinding).noteCmdView.createHideAnimator()
                            playTogether(hide1.childAnimations)
                            (binding as ActivityBookBinding).noteCmdView.setListener(null)
                        }.start()
                    }
                }
            }
            // Every non-null state rebinds all items with that state as payload, so item views can
            // redraw their selection through the onPayload handler.
            val itemCount = binding.rvNotes.bindingAdapter.itemCount
            LogUtils.d("全选状态 multiSelectState ${it} ${itemCount}")
            binding.rvNotes.bindingAdapter.notifyItemRangeChanged(
                0,
                itemCount,
                it
            )
        }

        collectOnStarted(bookDetailViewModel.selectedCount) {
            binding.selectToolBar.setContent("已选择书简${it}")
        }
    }

    /**
     * The options sheet opens only when there is a selection and the host activity is present; the
     * two options get top and bottom backgrounds to form one group.
     */
    override fun onCopy() {
        if (bookDetailViewModel.getSelectedNoteIds().isEmpty()) {
            showToast("请选择书简")
            return
        }

        baseActivity?.let {
            showOptionsSheet(it, listOf(
                AppOption(
                    titleRes = R.string.move_to_book,
                    background = R.drawable.bg_setting_item_top
                ),
                AppOption(
                    titleRes = R.string.move_to_chapter,
                    background = R.drawable.bg_setting_item_bottom
                )
            )) {
            }
        }
    }

    /**
     * Unlike the copy, share and cancel commands, this runs without checking the selection first.
     */
    override fun onRemove() {
        bookDetailViewModel.toggleFavorite()
    }

    /**
     * The merge runs only after the user confirms the dialog.
     */
    override fun onPin() {
        showConfirmDialog(
            message = "合并后会根据第一条书简的关联章节(如果有的话)生成一条新的书简",
            confirmText = "合并"
        ) {
            bookDetailViewModel.mergeSelectedNotes()
        }
    }

    override fun onShare() {
        if (bookDetailViewModel.getSelectedNoteIds().isEmpty()) {
            showToast("请选择书简")
            return
        }
        // The sheet is shown through childFragmentManager, tying it to this fragment, and the
        // selected ids are tagged as TagType.NOTE.
        AttachTagFragment.show(
            childFragmentManager,
            bookDetailViewModel.getSelectedNoteIds(),
            TagType.NOTE
        ) {
        }
    }

    override fun onCancel() {
        if (bookDetailViewModel.getSelectedNoteIds().isEmpty()) {
            showToast("请选择书简")
            return
        }
        // Deletion covers every selected note at once and is reached only when at least one id is
        // selected.
        bookDetailViewModel.deleteAllSelectedNotes()
    }
}
