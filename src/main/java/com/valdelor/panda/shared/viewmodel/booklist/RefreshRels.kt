/*
 * Reloads the rels for the current _tagId and fetches star reviews for all their books in one
 * call, grouped by bookUid.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import com.valdelor.panda.shared.domain.rel.BookListRel

/**
 * 重新读取书单关系，并以评论中的最高星级作为评分~
 */
internal suspend fun BookListDetailViewModel.refreshRels() {
    val newRelList = mutableListOf<BookListRel>()
    val relList = listRepository.getBookListRelsByTagId(_tagId.value)
    val groupedReviews = reviewRepository.getStarReviewsByBookIds(relList.map {
        it.bookId
    }).groupBy { it.bookUid }
    for (rel in relList) {
        val reviews = groupedReviews[rel.bookId]
        // A rel with no reviews keeps its own star. Otherwise star becomes the highest review
        // star; for example, reviews of 3 and 5 give 5.
        if (reviews.isNullOrEmpty()) {
            newRelList.add(rel)
        } else {
            newRelList.add(
                rel.copy(
                    star = reviews.maxOf { it.star }
                )
            )
        }
    }
    bookListRelsState.value = newRelList
}
