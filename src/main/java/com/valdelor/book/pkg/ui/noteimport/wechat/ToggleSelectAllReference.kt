package com.valdelor.book.pkg.ui.noteimport.wechat

import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel

/**
 * Passes the checkbox state straight to toggleAll as checked.
 */
private class ToggleSelectAllReference(
    private val receiver: CalvaZaGatewayImportViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        receiver.toggleAll(checked = checked)
    }
}
