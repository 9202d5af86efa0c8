/*
 * Sets favorite on the selected notes to the inverse of allSelected's current value, and only ids
 * still present in the loaded notes count. With none selected it only shows a toast; otherwise it
 * leaves selection mode and reloads.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.helper.ContentChecks

suspend fun BookNoteViewModel.toggleFavoriteWork() {
    val newAllFavorite = !allSelected.value
    val selectedIds = chapterState.value.let { state ->
        state.notes
            .filter { selectedNoteIds.contains(it.note.id) }
            .map { it.note.id }
    }

    ContentChecks.validateContent("toggleFavorite: allFavorite = $newAllFavorite $selectedIds ")
    if (selectedIds.isEmpty()) {
        showToast("请先选择书简")
        return
    }
    noteRepository.markNotesFavorite(selectedIds, newAllFavorite)
    showToast("操作成功")
    exitSelecting()
    reload(false)
}
