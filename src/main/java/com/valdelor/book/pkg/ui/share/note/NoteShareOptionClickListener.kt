/*
 * Handles clicks on the note-share option sheet by kind. Kinds 0–3 and any kind other than 4 each
 * flip one boolean in the view model's configState and then call saveConfig. The flip builds a
 * copy of the current state with one field negated and assigns it back. Kind 4 instead opens a
 * popup listing every NoteShareImageLayout entry, anchored on the image-layout item.
 */
package com.valdelor.book.pkg.ui.share.note

import android.view.View
import com.valdelor.book.pkg.ui.book.status.StatusLambda
import com.valdelor.panda.shared.domain.share.NoteShareImageLayout
import com.valdelor.panda.shared.domain.share.imageLayoutLabel
import app.helper.TextUtil

class NoteShareOptionClickListener(
    private val optionFragment: NoteShareOptionFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val option = optionFragment.viewModel
                // Both reads of configState.value happen before the assignment, so the copy
                // negates the old value: showBookCover true becomes false.
                option.configState.value = option.configState.value.copy(
                    showBookCover = !option.configState.value.showBookCover,
                )
                // saveConfig is called only after the flipped state has been assigned.
                option.saveConfig()
            }

            1 -> {
                val option = optionFragment.viewModel
                option.configState.value = option.configState.value.copy(
                    showBookName = !option.configState.value.showBookName,
                )
                option.saveConfig()
            }

            2 -> {
                val option = optionFragment.viewModel
                option.configState.value = option.configState.value.copy(
                    showAuthor = !option.configState.value.showAuthor,
                )
                option.saveConfig()
            }

            3 -> {
                val option = optionFragment.viewModel
                option.configState.value = option.configState.value.copy(
                    showChapter = !option.configState.value.showChapter,
                )
                option.saveConfig()
            }

            4 -> {
                // The same entries list supplies the popup labels and goes to StatusLambda, so
                // both use one order.
                val entries = NoteShareImageLayout.entries
                val activity = optionFragment.mActivity
                // With no activity attached, the click does nothing and shows no popup.
                if (activity != null) {
                    // The popup is anchored on the image-layout item's content view.
                    var contentView = optionFragment.binding!!.itemImageLayout.contentView
                    TextUtil.showItemsPopup(
                        activity,
                        contentView,
                        entries.map { it.imageLayoutLabel() },
                        StatusLambda(21, optionFragment, entries)
                    )
                }
            }

            else -> {
                // This branch covers kind 5 and any other unlisted kind, toggling useCoverPalette
                // the same way as the cases above.
                val option = optionFragment.viewModel
                option.configState.value = option.configState.value.copy(
                    useCoverPalette = !option.configState.value.useCoverPalette,
                )
                option.saveConfig()
            }

        }
    }
}
