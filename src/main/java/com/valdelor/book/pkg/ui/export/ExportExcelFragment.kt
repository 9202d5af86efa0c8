package com.valdelor.book.pkg.ui.export

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.app.AppTheme
import com.valdelor.book.pkg.base.BaseComposeFragment
import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Compose fragment whose content is wrapped in AppTheme.
 */
class ExportExcelFragment : BaseComposeFragment() {

    @Composable
    override fun Content() {
        AppTheme {
            // The export button heads the list and the column checkboxes follow it.
            val viewModel: ExportExcelViewModel = koinViewModel()
            val coroutineScope = rememberCoroutineScope()
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                ExportLazyColumnContent(PaddingValues(top = 16.dp), coroutineScope, viewModel)(this)
            }
        }
    }

}
