package com.valdelor.book.pkg.widget.config.note

internal suspend fun WidgetConfigNoteViewModel.saveAndGoBack(
    onBackClick: () -> Unit
) {
    // Navigation waits until saving completes, so the change is stored first.
    save()
    onBackClick()
}
