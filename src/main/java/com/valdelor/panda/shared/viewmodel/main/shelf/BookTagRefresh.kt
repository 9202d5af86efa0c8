package com.valdelor.panda.shared.viewmodel.main.shelf

internal suspend fun BookTagViewModel.refreshTagBooks() {
    // Groups relations by tagId; tags without relations get no key.
    tagRepository.getAllBookRels().toMutableList().groupBy { it.tagId }.let {
        tagCounts.value = it
    }
}
