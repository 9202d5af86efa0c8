// Stand-in for compose-swipeable-cards' LazySwipeableCardsScopeImpl (com.spartapps.swipeablecards.ui.lazy),
// which no registry serves: the scope a lazy swipeable-cards content lambda runs on; each items call
// appends its items, every one with the card content that draws it, and items lists them in order.
package com.spartapps.swipeablecards.ui.lazy

import androidx.compose.runtime.Composable

class LazySwipeableCardsScopeImpl<T> {

    private val cards = mutableListOf<Pair<T, @Composable (T) -> Unit>>()

    val items: List<Pair<T, @Composable (T) -> Unit>>
        get() = cards

    fun items(items: List<T>, itemContent: @Composable (T) -> Unit) {
        items.forEach { cards.add(it to itemContent) }
    }
}
