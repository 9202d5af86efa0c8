package com.valdelor.book.pkg.ui.clipboard

import androidx.compose.runtime.Composable
import app.helper.AddBookDialog
import com.valdelor.book.pkg.base.BaseComposeBottomSheetFragment
import com.valdelor.panda.shared.domain.search.LinkBook

/**
 * Shows AddBookDialog for linkBook; with no linkBook the sheet renders nothing. Confirm runs
 * firstHelper and cancel runs secondHelper, and both then dismiss the sheet.
 */
class ClipboardBookDialogFragment : BaseComposeBottomSheetFragment() {

    companion object

    var firstHelper: (() -> Unit)? = null
    var secondHelper: (() -> Unit)? = null
    var linkBook: LinkBook? = null

    @Composable
    override fun Content() {
        linkBook?.let { linkBook ->
            AddBookDialog(
                linkBook = linkBook,
                onConfirm = {
                    firstHelper?.invoke()
                    dismiss()
                },
                onCancel = {
                    secondHelper?.invoke()
                    dismiss()
                }
            )
        }
    }
}
