package com.valdelor.panda.shared.viewmodel.booklist

import kotlinx.coroutines.flow.combine

internal suspend fun BookListDetailViewModel.listenTags() {
    // Emits null when no tag matches tagId. Collector index 1.
    getAppTagViewModel().tagsFlow
        .combine(
            tagIdState
        ) { tags, tagId ->
            tags.firstOrNull { it.id == tagId }
        }
        .collect(BookListFlowCollector(this, 1))
}
