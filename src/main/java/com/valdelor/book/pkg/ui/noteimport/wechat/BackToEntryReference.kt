/*
 * Adapts a CalvaZaGatewayImportViewModel into a no-argument callback that runs its backToEntry
 * method on every call.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel

private class BackToEntryReference(
    private val receiver: CalvaZaGatewayImportViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.backToEntry()
    }
}
