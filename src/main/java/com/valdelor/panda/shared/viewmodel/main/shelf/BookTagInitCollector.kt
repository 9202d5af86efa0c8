package com.valdelor.panda.shared.viewmodel.main.shelf

import kotlinx.coroutines.flow.combine

/**
 * Suspends while collecting; nothing is published until all three flows have emitted.
 */
internal suspend fun BookTagViewModel.refreshData() {
    // 1. 获取所有书
    val allBooksFlow = bookRepository.books

    // 2. 获取所有标签
    val tagsFlow = appTagViewModel.bookTags

    // 3. combine 并加到 StateFlow
    combine(allBooksFlow, tagsFlow, tagCounts) { allBooks, tags, tagBooks->
        combineBookTags(allBooks, tags, tagBooks)
    }.collect {
        bookWithTags.value = it
    }
}
