/*
 * Replaces the recommend text of the rel with this bookId, saves it and swaps it into
 * bookListRelsState; if no rel matches, it returns without writing anything.
 */
package com.valdelor.panda.shared.viewmodel.booklist

internal suspend fun BookListDetailViewModel.changeRecommendRel(
    bookId: String,
    recommend: String
) {
    val oldList = bookListRelsState.value
    val modifiedRel = oldList.find { it.bookId == bookId }?.copy(recommend = recommend)
        ?: return
    listRepository.updateBookListRel(modifiedRel)
    bookListRelsState.value = bookListRelsState.value.map {
        if (it.bookId == bookId) modifiedRel else it
    }
}
