/*
 * Runs one gateway action for the current book while a popup is shown, shows the summary in a
 * toast, and reloads the book data. The action is a function reference such as
 * syncSingleBookInfoRef. fetchSkillSummary supplies it the stored API key and the book id.
 */
package com.valdelor.book.pkg.ui.book

import com.blankj.utilcode.util.ToastUtils
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportSummary
import storage.KeyValueStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util4.dismissPopup
import app.util4.showPopupOnCurrentActivity

suspend fun BookDetailViewModel.runCalvaZaSkillAction(
    statusViewModel: BookDetailStatusViewModel,
    recordViewModel: BookRecordViewModel,
    bookNoteViewModel: BookNoteViewModel,
    action: suspend (String, String) -> CalvaZaGatewayImportSummary,
    localKVUseCase: KeyValueStore,
) {
    // The id is taken before the suspending call, so the same book is refreshed even if bookId
    // changes meanwhile.
    val currentBookId = bookId
    showPopupOnCurrentActivity()
    try {
        when (
            val summary = withContext(Dispatchers.IO) {
                action.fetchSkillSummary(localKVUseCase, currentBookId)
            }
        ) {
            else -> {
                ToastUtils.showShort(summary.describe())
                refreshBookInfo()
                statusViewModel.setBookId(currentBookId)
                recordViewModel.setBookId(currentBookId)
                bookNoteViewModel.setBookId(currentBookId)
            }
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops, instead of being shown as an
        // error toast.
        throw error
    } catch (error: Exception) {
        ToastUtils.showShort(error.message ?: "操作失败")
    } finally {
        // Runs on success, failure and cancellation, so the popup is always dismissed.
        dismissPopup()
    }
}
