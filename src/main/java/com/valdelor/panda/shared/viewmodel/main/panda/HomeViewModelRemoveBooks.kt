package com.valdelor.panda.shared.viewmodel.main.panda

import com.valdelor.panda.shared.domain.book.ReadingBook

suspend fun HomeViewModel.removeDeletedBooks(result: List<ReadingBook>) {
    // All entries are persisted, deleted ones included; only the remaining ones stay on the shelf.
    useCase.updateReadingBooks(result)
    shelfState.value = result.filter {
        !it.isDeleted
    }
}
