package com.valdelor.book.pkg.ui.main.note

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachStatusFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel

/**
 * kind picks the action. Kinds 1 to 3 open an attach sheet for the selected books and pass a
 * follow-up action of kind 4, 5 or 6, and all of these leave selection mode, as BookPageAction2 does.
 */
class NoteShelfAction(private val viewModel: BookShelfViewModel, private val kind: Int) : () -> Unit{

    override fun invoke() {
        when(kind){
            0 -> viewModel.openFirstBook(ActionDispatcher(21)::invoke)
            // The top activity is cast to FragmentActivity, so this throws if the foreground
            // screen is a plain Activity.
            1 -> AttachTagFragment.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, viewModel.getCheckedBookIds(), action = NoteShelfAction(viewModel, 4))
            2 -> AttachBookListFragment.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, viewModel.getCheckedBookIds(), NoteShelfAction(viewModel, 6))
            3 -> AttachStatusFragment.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, viewModel.getCheckedBookIds(), NoteShelfAction(viewModel, 5))
            4 -> viewModel.toggleSelecting()
            5 -> viewModel.toggleSelecting()
            else -> viewModel.toggleSelecting()
        }
    }
}
