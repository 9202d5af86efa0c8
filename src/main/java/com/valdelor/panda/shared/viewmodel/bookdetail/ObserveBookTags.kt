/*
 * Keeps tagState in sync, re-merging whenever the app's book tags or the book's relations change.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun BookDetailViewModel.observeBookTags() {
    combine(appTagViewModel.bookTags, bookTagRelsState, ::mergeBookTags).collect {
        tagState.value = it
    }
}
