package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.util.TopBarWithTitle
import com.valdelor.book.pkg.R

/**
 * The clipboard import page's title bar: the page title and a back arrow that runs [onBackClick]
 * (the title-bar lambda of the page, kind 0 of ClipboardImportSetupLambda).
 */
@Composable
internal fun ClipboardImportTopBar(onBackClick: () -> Unit) {
    TopBarWithTitle(stringResource(R.string.clipboard_import_title), onBackClick)
}

/**
 * The page's bottom bar: the confirm button, labelled with the number of checked notes (the
 * confirm label of ClipboardImportLabelLambda kind 0), which runs [onImportClick].
 */
@Composable
internal fun ClipboardImportBottomBar(checkedCount: Int, onImportClick: () -> Unit) {
    Button(onClick = onImportClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.clipboard_import_confirm, checkedCount))
    }
}
