/*
 * Runs one selection-mode step chosen by an integer id. Ids 1 to 3 and 7 to 9 open the tag,
 * book-list or status attach dialog on the top activity for the checked book ids. Each dialog gets
 * a new BookSelectionModeAction as its follow-up, and the follow-up's id always lands on
 * toggleSelecting. The other ids toggle or exit selection directly.
 */
package com.valdelor.book.pkg.ui.book

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachStatusFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel

/**
 * Selection-mode action chosen by [actionId]; the attach dialogs get a follow-up
 * action that leaves selection mode once they are done.
 */
class BookSelectionModeAction(
    val viewModel: BaseBookSelectorViewModel,
    val actionId: Int
) : () -> Unit {
    /**
     * Ids 5, 6, 11 and 12, and every unmatched id including 13, all call toggleSelecting, so the
     * follow-ups of 1–3 and of 7–9 behave the same.
     */
    override fun invoke() {
        // In each dialog branch, ActivityUtils.getTopActivity() is cast to FragmentActivity; any other result throws
        // ClassCastException.
        when (actionId) {
            0 -> viewModel.toggleSelecting()
            // The checked ids are read when this action runs, not when it is built.
            1 -> AttachTagFragment.show(
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                viewModel.getCheckedBookIds(),
                action = BookSelectionModeAction(viewModel, 0)
            )

            2 -> AttachBookListFragment.show(
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                viewModel.getCheckedBookIds(),
                BookSelectionModeAction(viewModel, 5)
            )

            3 -> AttachStatusFragment.show(
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                viewModel.getCheckedBookIds(),
                BookSelectionModeAction(viewModel, 6)
            )

            // Ids 4 and 10 call exitSelecting; every other non-dialog id calls toggleSelecting.
            4 -> viewModel.exitSelecting()
            5 -> viewModel.toggleSelecting()
            6 -> viewModel.toggleSelecting()
            7 -> AttachTagFragment.show(
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                viewModel.getCheckedBookIds(),
                action = BookSelectionModeAction(viewModel, 12)
            )

            8 -> AttachBookListFragment.show(
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                viewModel.getCheckedBookIds(),
                BookSelectionModeAction(viewModel, 11)
            )

            // Id 13 has no branch of its own and falls through to else.
            9 -> AttachStatusFragment.show(
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                viewModel.getCheckedBookIds(),
                BookSelectionModeAction(viewModel, 13)
            )

            10 -> viewModel.exitSelecting()
            11 -> viewModel.toggleSelecting()
            12 -> viewModel.toggleSelecting()
            else -> viewModel.toggleSelecting()
        }
    }
}
