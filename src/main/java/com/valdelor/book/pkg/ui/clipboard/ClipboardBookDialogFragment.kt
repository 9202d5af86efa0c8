package com.valdelor.book.pkg.ui.clipboard

import androidx.compose.runtime.Composable
import app.helper.AddBookDialog
import com.valdelor.book.pkg.MainActivityActions
import com.valdelor.book.pkg.base.BaseComposeBottomSheetFragment
import com.valdelor.panda.shared.domain.search.LinkBook

/**
 * Shows AddBookDialog for linkBook; with no linkBook the sheet renders nothing. Confirm and cancel
 * both only dismiss the sheet.
 */
class ClipboardBookDialogFragment : BaseComposeBottomSheetFragment() {

    companion object

    var firstHelper: MainActivityActions? = null
    var secondHelper: MainActivityActions? = null
    var linkBook: LinkBook? = null

    @Composable
    override fun Content() {
        linkBook?.let { linkBook ->
            AddBookDialog(
                linkBook = linkBook,
                onConfirm = {
                    dismiss()
                },
                onCancel = {
                    dismiss()
                }
            )
        }
    }
}
