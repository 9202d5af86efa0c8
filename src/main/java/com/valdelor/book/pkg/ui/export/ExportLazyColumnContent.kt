/*
 * Fills a lazy list with two entries: a sticky header that carries the export button, then a
 * single item that holds ExportPanelContent for the same view model.
 */
package com.valdelor.book.pkg.ui.export

import androidx.compose.foundation.layout.PaddingValues
import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope

internal class ExportLazyColumnContent(
    private val contentPadding: PaddingValues,
    private val coroutineScope: CoroutineScope,
    private val viewModel: ExportExcelViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.stickyHeader {
            ExportStickyHeader(contentPadding, coroutineScope, viewModel)
        }
        scope.item {
            // ExportPanelContent(viewModel, 0) yields a function that is applied to the item
            // scope.
            ExportPanelContent(viewModel, 0)(this)
        }
    }
}
