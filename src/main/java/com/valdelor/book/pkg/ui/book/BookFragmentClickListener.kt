/*
 * Turns each BookFragment click target into one View.OnClickListener class, chosen by the integer
 * kind given at construction. Most kinds hand off to the fragment, its view models or its child
 * fragment manager: they open notes, change read status, show review options or start other
 * activities. The fallback kind builds the book's overflow options sheet and sends the chosen
 * option to a ChartDataSetter. Nothing is stored between clicks, so one instance can serve
 * repeated clicks.
 */
package com.valdelor.book.pkg.ui.book

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentBookBinding
import com.valdelor.book.pkg.ui.book.status.BookStatusAddFragment
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.widget.options.AppOption
import com.ralnevik.common.R as CommonR
import helpers.showOptionsSheet

/** Generic click listener wrapper. */
class BookFragmentClickListener(val fragment: BookFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.openBookNote()
            // Re-dispatches the click to the read-status view, so that view's own listener does
            // the work.
            1 -> (fragment.binding as FragmentBookBinding).tvReadStatus.performClick()
            // The status sheet reports back through BookStatusCallback kind 0, bound to the same
            // fragment.
            2 -> BookStatusAddFragment.show(fragment.childFragmentManager, callback = BookStatusCallback(fragment, 0))
            // When the fragment has no base activity, the safe call skips finish and the click
            // does nothing; kinds 8 and up behave the same way at the sheet call.
            3 -> fragment.baseActivity?.finish()
            4 -> fragment.showReviewOptions()
            // Kinds 4 and 5 share the review options handler, so two views can open the same
            // sheet.
            5 -> fragment.showReviewOptions()
            6 -> NoteDetailActivity.startByBookId(fragment.getBookDetailViewModel().getBookId())
            7 -> {
                val bookId = fragment.getBookDetailViewModel().getBookId()
                // An empty book id starts the timer with no extras; otherwise the id is passed
                // under the "book_id" key.
                if (bookId.isEmpty()) ActivityUtils.startActivity(ReadingTimerActivity::class.java) else ActivityUtils.startActivity(Bundle().apply { putString("book_id", bookId) }, ReadingTimerActivity::class.java)
            }
            else -> {
                // The nine options fall into three groups by their backgrounds (top, middle and
                // bottom cards), with a 16 bottom margin closing each group, and delete sits alone
                // with an all-round background.
                val options = listOf(
                    AppOption(R.string.edit, background = CommonR.drawable.bg_setting_item_top),
                    AppOption(R.string.import_from_we_chat_clipboard, background = CommonR.drawable.bg_setting_item_bottom, bottomMargin = 16),
                    AppOption(R.string.add_read_status, background = CommonR.drawable.bg_setting_item_top),
                    AppOption(R.string.add_book_review, background = CommonR.drawable.bg_setting_item),
                    AppOption(R.string.bu_lu_read_record, background = CommonR.drawable.bg_setting_item_bottom, bottomMargin = 16),
                    AppOption(R.string.export_book_note_as_markdown, background = CommonR.drawable.bg_setting_item_top),
                    AppOption(R.string.share, background = CommonR.drawable.bg_setting_item),
                    AppOption(R.string.share_book_timeline, background = CommonR.drawable.bg_setting_item_bottom, bottomMargin = 16),
                    AppOption(R.string.delete, background = CommonR.drawable.bg_setting_item_all),
                )
                // The option the user picks reaches ChartDataSetter kind 2.
                fragment.baseActivity?.showOptionsSheet(options, ChartDataSetter(fragment, 2))
            }
        }
    }
}
