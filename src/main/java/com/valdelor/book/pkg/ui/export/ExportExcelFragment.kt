/*
 * Shows the Excel export page as a single scrolling list inside the app theme. A clickable row
 * comes first and navigates to exportMarkdownFragment. After it, ExportLazyColumnContent adds its
 * own items, using a view model that Koin supplies and a coroutine scope bound to this
 * composition.
 */
package com.valdelor.book.pkg.ui.export

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.valdelor.book.pkg.R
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

class ExportExcelFragment : BaseComposeFragment() {

    @Composable
    override fun Content() {
        AppTheme {
            // The export button heads the list and the column checkboxes follow it.
            val viewModel: ExportExcelViewModel = koinViewModel()
            // The scope is cancelled when Content leaves the composition, so any work launched
            // through it stops then.
            val coroutineScope = rememberCoroutineScope()
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // The export graph's other page: notes, reviews and records as Markdown.
                item {
                    Text(
                        stringResource(R.string.export_book_note_as_markdown),
                        Modifier.fillMaxWidth().clickable { findNavController().navigate(R.id.exportMarkdownFragment) }.padding(vertical = 16.dp),
                    )
                }
                // The call returns a function that is applied to this LazyListScope, which appends
                // its items below the row.
                ExportLazyColumnContent(PaddingValues(top = 16.dp), coroutineScope, viewModel)(this)
            }
        }
    }

}
