package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun ClipboardImportPage(
    bookId: String?,
    modifier: Modifier = Modifier,
    viewModel: ClipboardImportViewModel = koinViewModel(),
) {
    val scope = rememberCoroutineScope()
    // Plain remember, not rememberSaveable, so typed text is lost when the activity is recreated.
    var content by remember { mutableStateOf("") }

    // Preselect the target book when one was passed in
    LaunchedEffect(bookId) {
        // Null and empty ids both skip the call and leave the current selection as it is.
        if (!bookId.isNullOrEmpty()) {
            viewModel.selectBook(bookId)
        }
    }

    Column(modifier = modifier) {
        OutlinedTextField(
            value = content,
            onValueChange = { content = it },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
        // Parses the text typed into the field, not the system clipboard.
        Button(onClick = {
            scope.launch {
                viewModel.parseClipboardContent(content)
            }
        }) {
            Text(stringResource(android.R.string.paste))
        }
        Button(onClick = {
            scope.launch {
                // The import result is ignored, so this page stays open either way.
                viewModel.importNotes()
            }
        }) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
