/*
 * Adapts the view model into a two-argument callback that passes a book id and its checked flag to
 * toggleBookChecked.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel

private class ToggleBookCheckedReference(
    private val receiver: CalvaZaGatewayImportViewModel
) : Function2<String, Boolean, Unit> {
    override fun invoke(bookId: String, checked: Boolean) {
        receiver.toggleBookChecked(bookId = bookId, checked = checked)
    }
}
