/*
 * Adapts the view model into a one-argument callback that passes each string it receives to the
 * view model's search method.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel

private class SearchReference(
    private val receiver: CalvaZaGatewayImportViewModel
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.search(p0)
    }
}
