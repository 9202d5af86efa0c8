/*
 * Adds books to a tag by building relation records that continue the current positions, saving
 * them, showing them locally in position order, then reloading from the repository.
 */
package com.valdelor.panda.shared.viewmodel.books

import androidx.lifecycle.viewModelScope
import entity.BookTag
import helper.toBookTagRel
import kotlinx.coroutines.launch

internal suspend fun TagBooksViewModel.addBooks(
    newBooks: List<String>,
    targetTagId: String,
    nowInMills: Long,
) {
    val tagBooks = tagBooks.value
    // 添加新的书
    var maxRelId = tagBooks.size
    // Positions continue from the list size, so with 3 existing relations two new books get
    // positions 4 and 5.
    val bookTags = newBooks.map { id ->
        ++maxRelId
        BookTag(
            id,
            targetTagId,
            maxRelId,
            false,
            nowInMills,
            nowInMills,
            0L
        )
    }
    relRepository.addRels(bookTags)
    // 重新加载更新视图
    val mutableBooks = tagBooks.toMutableList()
    mutableBooks.addAll(bookTags.map(BookTag::toBookTagRel))
    if (mutableBooks.size > 1) {
        mutableBooks.sortWith(BookTagRelPositionComparator())
    }
    this.tagBooks.value = mutableBooks
    viewModelScope.launch {
        refreshRels()
    }
}
