package com.valdelor.book.pkg.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.ui.main.note.NoteActionDispatcher

/**
 * The theme page's top-bar actions: one text button that puts the default theme back, in the view
 * model and in the saved "theme" entry (NoteActionDispatcher kind 16).
 */
fun themeTopBarActions(viewModel: ThemeViewModel): @Composable RowScope.() -> Unit = {
    TextButton(onClick = { NoteActionDispatcher(viewModel, 16).invoke() }) {
        Text("恢复默认", color = MaterialTheme.colorScheme.onBackground)
    }
}
