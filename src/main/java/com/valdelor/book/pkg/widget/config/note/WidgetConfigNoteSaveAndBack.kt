package com.valdelor.book.pkg.widget.config.note

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun WidgetConfigNoteViewModel.saveAndGoBack(
    onBackClick: () -> Unit
) {
    // Navigation waits until saving completes, so the change is stored first.
    save()
    onBackClick()
}

/** [saveAndGoBack] in [scope], for the page's done action (NoteActionLambda kind 0). */
fun WidgetConfigNoteViewModel.launchSaveAndGoBack(scope: CoroutineScope, onBackClick: () -> Unit) =
    scope.launch { saveAndGoBack(onBackClick) }
