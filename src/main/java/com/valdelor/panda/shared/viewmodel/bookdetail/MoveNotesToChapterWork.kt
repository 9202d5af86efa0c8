/*
 * Moves the given notes to a chapter, shows a count toast, leaves selection mode and reloads.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

suspend fun BookNoteViewModel.moveNotesToChapterWork(
    selectedIds: List<String>,
    chapterUid: String,
    chapterTitle: String,
) {
    noteRepository.moveNotesToChapter(selectedIds, chapterUid)
    showToast("已移动 ${selectedIds.size} 条书简到「$chapterTitle」")
    exitSelecting()
    reload(false)
}
