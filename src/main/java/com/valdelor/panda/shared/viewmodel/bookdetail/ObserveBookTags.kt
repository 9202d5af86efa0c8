package com.valdelor.panda.shared.viewmodel.bookdetail

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

private suspend fun BookDetailViewModel.observeBookTags() {
    combine(appTagViewModel.tags, bookTagRelsState, ::mergeBookTags).collect {
        // Empty results are written too, so tags clear when rels vanish.
        tagState.value = it
    }
}
