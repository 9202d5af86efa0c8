/*
 * Shows the user's notes in a pull-to-refresh list, with an empty-state prompt that leads to
 * adding a note or finding a book. Note data, status and selection state come from an
 * activity-scoped NoteViewModel, so they are shared with any other fragment of the same activity.
 * initView wires the refresh gesture and list callbacks to that view model. initViewObserver
 * collects its flows to swap the empty holder, replace list models and repaint rows. Each resume
 * asks the view model to reload notes.
 */
package com.valdelor.book.pkg.ui.note

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.FragmentNoteHistoryBinding
import com.valdelor.book.pkg.extension.note.setupWithNoteList
import com.valdelor.book.pkg.ui.app.AppConfigViewModel
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.search.SearchRemoteActivity
import com.valdelor.book.pkg.ui.shelf.books.BookShelfViewModel
import com.evdavex.mojito.entension.collectOnLifecycle
import com.ralnevik.common.holderview.HolderViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoteHistoryFragment : VMTopBarFragment<FragmentNoteHistoryBinding>() {

    private val noteViewModel: NoteViewModel by activityViewModels()
    private val bookShelfViewModel: BookShelfViewModel by activityViewModels()
    @Inject
    lateinit var mEmptyHolder: HolderViewHelper
    @Inject
    lateinit var mAppConfigViewModel: AppConfigViewModel

    override fun initView(view: View) {
        super.initView(view)
        // Wraps the refresh layout in the empty/retry holder so restoreContent and showRetry below
        // can switch between it and the list.
        mEmptyHolder.bindHolderView(mBinding.refresh)
        mBinding.refresh.setOnRefreshListener {
            // Reload is skipped while multi-selection is active, but the refresh indicator is
            // finished either way.
            if (!noteViewModel.isSelecting()){
                // 更新笔记列表
               noteViewModel.observeNotes()
            }
            it.finishRefresh()
        }
        mBinding.rvNotes.setupWithNoteList(
            getSelectState = {
                noteViewModel.selectorState.value
            },
            recheck = {
                noteViewModel.refreshSelectedCount()
            },
            toggleMultiSelect = {
                noteViewModel.toggleMultiSelect()
            },
            updateNote = {
                noteViewModel.updateNote(it)
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)

        collectOnLifecycle(noteViewModel.noteStatus) {
            LogUtils.i("NoteHistoryFragment initViewObserver: $it")
            if (it.hasNotes){
                mEmptyHolder.restoreContent()
            }else{
                // With books but no notes, the button opens note detail for the first shelf book;
                // with no books it opens remote search instead.
                mEmptyHolder.showRetry(if (it.hasBooks) "添加书简" else "添加书籍"){
                    if (it.hasBooks) {
                        bookShelfViewModel.withFirstBookId { bookId ->
                            NoteDetailActivity.start(bookId)
                        }
                    }else {
                        SearchRemoteActivity.start()
                    }
                }
            }
        }

        collectOnLifecycle(noteViewModel.notes) {
            LogUtils.i("NoteHistoryFragment initViewObserver: ${it.size}")
            // Each emission replaces the whole model list.
            mBinding.rvNotes.models = it
        }

        collectOnLifecycle(mAppConfigViewModel.secondarySettings){
            // Any change in secondary settings repaints every row without changing the models.
            mBinding.rvNotes.adapter?.notifyDataSetChanged()
        }

        collectOnLifecycle(noteViewModel.selectorState){
            LogUtils.i("全选状态 collectOnLifecycle $it")
            // A null selector state is ignored; otherwise it is sent as the change payload to
            // every current row, e.g. rows 0 to 11 when there are 12 notes.
            it?.let {
                val size = noteViewModel.notes.value.size
                mBinding.rvNotes
                    .bindingAdapter
                    .notifyItemRangeChanged(0, size, it)
            }
        }
    }

    fun scrollToTop(){
        mBinding.rvNotes.smoothScrollToPosition(0)
    }

    /**
     * 当前fragment 每次resume都会发起对书籍笔记状态的刷新
     */
    override fun onResume() {
        super.onResume()
        noteViewModel.observeNotes()
    }
}
