/*
 * Shows a pull-to-refresh list of notes and keeps it in step with an AllNoteViewModel shared with
 * the parent fragment. Notes are reloaded on every resume and on each pull, and row actions and
 * check changes go back to that view model by note id. Flows from the view model update the
 * empty-state holder, replace the list, or repaint rows. Collectors are set up in
 * initViewObserver, so the adapter set up in initView must exist before they emit.
 */
package com.valdelor.book.pkg.ui.main.note

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentNoteHistoryBinding
import com.valdelor.book.pkg.extension.note.setupNoteAdapter
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.evdavex.mojito.entension.collectOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import holder.EmptyHolder
import javax.inject.Inject

@AndroidEntryPoint(BaseAppFragment::class)
class NoteHistoryFragment : Hilt_NoteHistoryFragment<FragmentNoteHistoryBinding>() {

    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    /**
     * Scoped to the parent fragment, so this fragment reads and changes the parent's
     * AllNoteViewModel instance; requireParentFragment throws if the fragment is not nested.
     */
    private val viewModel: AllNoteViewModel by lazy {
        ViewModelProvider(requireParentFragment())[AllNoteViewModel::class.java]
    }

    /**
     * Activity scope lets createBookList reach the NoteSharedViewModel held by the activity rather
     * than a copy owned by this fragment.
     */
    private val sharedViewModel: NoteSharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[NoteSharedViewModel::class.java]
    }

    override fun isToolbarVisible() = false

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the detail screen that detailAction
        // opens.
        viewModel.loadNotes()
    }

    override fun initView(view: View) {
        binding.refresh.run {
            // Hands the refresh layout to the empty holder before the pull listener is set.
            mEmptyHolder.bindRefresh(this)
            setOnRefreshListener {
                viewModel.loadNotes()
            }
        }

        // Each row callback passes the note id to the view model; reviewAction is passed as null.
        binding.rvNotes.setupNoteAdapter(
            detailAction = {
                navigateDetailNote(it.id)
            },
            learnAction = {
                viewModel.learnNote(it.id)
            },
            reviewAction = null,
            browseAction = {
                viewModel.browseNote(it.id)
            },
            detailCheck = { model, checked ->
                viewModel.noteMultiStateCheck(model.id, checked)
            },
            allCheckAction = viewModel::changItemAllCheck,
            updateSelectedState = viewModel::updateNoteSelectedState
        )
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnLifecycle(viewModel.emptyState, Lifecycle.State.STARTED) {
            LogUtils.a("NoteHistoryFragment initViewObserver: $it")
            if (it.isEmpty) {
                mEmptyHolder.showEmpty()
            } else {
                // The add button's label and its click action both follow isBookList: a book list
                // is created through sharedViewModel, otherwise the click action goes to
                // mainViewModel.addBook.
                val str = if (it.isBookList) "添加书简" else "添加书籍"
                mEmptyHolder.showAddButton(
                    str,
                    primaryColor
                ) { action ->
                    if (it.isBookList) {
                        sharedViewModel.createBookList()
                    } else {
                        mainViewModel.addBook(action)
                    }
                }

            }

        }

        collectOnLifecycle(viewModel.notes, Lifecycle.State.STARTED) {
            LogUtils.a("NoteHistoryFragment initViewObserver: ${it.size}")
            // Assigning models replaces the whole list with the emitted one.
            binding.rvNotes.models = it
        }

        collectOnLifecycle(mainViewModel.secondarySettings, Lifecycle.State.STARTED) {
            // 设置变化时整体刷新列表
            binding.rvNotes.adapter?.notifyDataSetChanged()
        }

        collectOnLifecycle(viewModel.selectorState, Lifecycle.State.STARTED) {
            LogUtils.a("全选状态 collectOnLifecycle $it")
            // A null state repaints nothing; otherwise, with 5 notes, positions 0 to 4 are
            // notified with the state as payload, so rows can update their check state without a
            // full rebind.
            if (it != null) {
                val start = 0
                val end = viewModel.notes.value.size
                binding.rvNotes.bindingAdapter.notifyItemRangeChanged(start, end, it)
            }
        }
    }
}
