/*
 * Whenever the tag list or _tagId changes, sends the tag whose id equals _tagId, or null if none,
 * to BookListFlowCollector with 1.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import kotlinx.coroutines.flow.combine

internal suspend fun BookListDetailViewModel.listenTags() {
    appTagViewModel.bookListTags
        .combine(
            _tagId
        ) { tags, tagId ->
            tags.firstOrNull { it.id == tagId }
        }
        .collect(BookListFlowCollector(this, 1))
}
