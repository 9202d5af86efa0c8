/*
 * Loads every review, keeps only the newest review per book, groups those reviews by star and
 * publishes the groups to starsByBook.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.review.Review
import kotlinx.coroutines.launch

fun BookStarViewModel.refresh() {
    viewModelScope.launch {
        val reviews = reviewRepository.getAllReviews()
        // bookUid group
        val reviewsGroupedByBook = reviews.groupBy { it.bookUid }
        // 获取每本书最新的一条评论
        val latestReviews = reviewsGroupedByBook.mapNotNull { (_, bookReviews) ->
            bookReviews.sortedWith { one, two ->
                compareValues(two.createTime, one.createTime)
            }.firstOrNull()
        }
        // star group
        val reviewsGroupedByStar = latestReviews.groupingBy { it.star }
            .aggregate { _, accumulator: MutableList<Review>?, review, first ->
                if (first) mutableListOf(review) else accumulator!!.apply { add(review) }
            }
        // Each book has one review here, so it appears under exactly one star.
        starsByBook.value = reviewsGroupedByStar
    }
}
