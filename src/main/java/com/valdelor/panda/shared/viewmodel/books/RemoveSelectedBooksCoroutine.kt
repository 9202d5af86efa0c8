/*
 * Removes the given books from the selected tag in the repository, then shows a toast.
 */
package com.valdelor.panda.shared.viewmodel.books

internal suspend fun TagBooksViewModel.removeSelectedBooksFromTag(selectedBookIds: List<String>) {
    relRepository.removeRels(selectedBookIds, selectedTagId.value)
    showToast("移出成功")
}
