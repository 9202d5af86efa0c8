/*
 * Saves a new recommend text for the given rel, then replaces the first state entry with the same
 * bookId. If none matches, the state is republished unchanged.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import com.valdelor.panda.shared.domain.rel.BookListRel

internal suspend fun BookListDetailViewModel.saveRecommend(
    bookListRel: BookListRel, recommend: String
) {
    val newBookListRel = bookListRel.copy(
        recommend = recommend
    )
    listRepository.updateBookListRel(newBookListRel)
    val newList = bookListRelsState.value.toMutableList()
    val index = newList.indexOfFirst {
        it.bookId == newBookListRel.bookId
    }
    if (index != -1) {
        newList[index] = newBookListRel
    }
    bookListRelsState.value = newList
}
