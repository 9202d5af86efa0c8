/*
 * Routes a tap on a share option row to the shared ShareBookViewModel, flipping one visibility
 * flag per Action value. Each branch calls a toggle method on the view model, except the book name
 * branch, which flips showBookName itself.
 */
package com.valdelor.book.pkg.ui.share.book

import android.view.View

class ShareBookOptionClickListener(
    private val fragment: ShareBookOptionFragment,
    private val action: Action,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            Action.SHOW_AUTHOR -> fragment.viewModel.toggleShowAuthor()
            Action.SHOW_BOOK_NAME -> {
                // The state is read and then written back as a copy in which only showBookName is
                // inverted, so the other flags keep their current values.
                val current = fragment.viewModel.shareConfigState.value
                fragment.viewModel.shareConfigState.value =
                    current.copy(showBookName = !current.showBookName)
            }
            Action.SHOW_INTRO -> fragment.viewModel.toggleShowIntro()
            Action.SHOW_REVIEW -> fragment.viewModel.toggleShowReview()
            Action.SHOW_READ_STATUS -> fragment.viewModel.toggleShowReadStatus()
            Action.SHOW_READ_TIME -> fragment.viewModel.toggleShowReadTime()
        }
    }

    enum class Action {
        SHOW_AUTHOR,
        SHOW_BOOK_NAME,
        SHOW_INTRO,
        SHOW_REVIEW,
        SHOW_READ_STATUS,
        SHOW_READ_TIME
    }
}
