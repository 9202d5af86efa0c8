/*
 * Picks the book list of the star group that matches the current rating, or an empty list if none
 * matches, and passes it to StarredBooksCollector with 0.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

fun BookStarViewModel.listenerStarBooks() {
    viewModelScope.launch {
        // combine emits again whenever either the rating or the star groups change.
        ratingState.combine(starredBooks) { rating, starredReviews ->
            starredReviews.find { it.star == rating }?.books ?: mutableListOf()
        }.collect(StarredBooksCollector(this@listenerStarBooks, 0))
    }
}
