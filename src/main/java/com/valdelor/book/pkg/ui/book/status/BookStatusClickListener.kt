/*
 * Handles clicks for several screens, where the index and the untyped target and item decide the
 * action. Kind 0 shows a share, edit and delete sheet for a review on the status fragment. Kind 2
 * removes one book through the reading-config fragment's view model. Kind 6 applies a chosen
 * note-share colour and redraws the note. Any other index does nothing, and the target and item
 * must match the casts for their index.
 */
package com.valdelor.book.pkg.ui.book.status

import android.view.View
import helpers.showOptionsSheet
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.main.home.ReadingBookConfigFragment
import com.valdelor.book.pkg.ui.share.note.NoteShareFragment
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.share.SelectedNoteShareColor

// index selects which click action runs on the given target and item
class BookStatusMultiClickListener(
    private val index: Int,
    private val target: Any,
    private val item: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val fragment = target as BookStatusFragment
                val review = item as Review
                // Options appear in this list order; the chosen one goes to StatusLambda
                // kind 1 with this review.
                val appOptions = listOf(
                    AppOption(R.string.share, background = R.drawable.bg_setting_item_all, bottomMargin = 16),
                    AppOption(R.string.edit, background = R.drawable.bg_setting_item_all, bottomMargin = 16),
                    AppOption(R.string.delete, background = R.drawable.bg_setting_item_all),
                )
                // When the fragment has no baseActivity, the safe call skips it and no sheet
                // appears.
                fragment.baseActivity?.showOptionsSheet(appOptions, StatusLambda(1, fragment, review))
            }

            2 -> {
                val fragment = target as ReadingBookConfigFragment
                val book = item as Book
                val homeViewModel = fragment.viewModel
                val id = book.id
                // Removal takes a list of ids, so the single book is wrapped in a one-element
                // list.
                homeViewModel.removeBooks(listOf(id))
            }

            6 -> {
                val fragment = target as NoteShareFragment
                val color = item as SelectedNoteShareColor
                val shareViewModel = fragment.viewModel
                val selected = color.color
                shareViewModel.colorsState.value = selected
                val colors = shareViewModel.selectedColorsState
                // The selection list is rebuilt so that only entries equal to the chosen colour
                // are marked; choosing B from A, B, C yields A false, B true, C false.
                colors.value = colors.value.map {
                    SelectedNoteShareColor(it.color, selected == it.color)
                }
                // The style is set first so that showCurrentStyle and the rebinding of the current
                // note id both see the new style.
                fragment.noteStyle = color.color.style
                fragment.showCurrentStyle()
                fragment.bindNoteInfo(fragment.viewModel.noteIdFlow.value)
            }
        }
    }
}
