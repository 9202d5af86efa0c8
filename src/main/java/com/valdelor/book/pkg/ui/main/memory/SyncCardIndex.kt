package com.valdelor.book.pkg.ui.main.memory

import app.paging.SwipeLazyCache
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

/** Syncs the swipe card index to the view model. */
private fun syncCardIndex(
    viewModel: MemoryViewModel,
    cardsState: SwipeLazyCache,
) {
    // Overwrites any earlier selected index with the card cache's current one.
    viewModel.selectedIndex = cardsState.currentIndex()
}
