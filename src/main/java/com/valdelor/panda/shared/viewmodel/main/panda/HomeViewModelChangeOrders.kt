package com.valdelor.panda.shared.viewmodel.main.panda

import com.valdelor.panda.shared.domain.book.ReadingBook

/**
 * Persists the reordered books; shelfState is not touched here.
 */
suspend fun HomeViewModel.persistOrders(result: List<ReadingBook>) {
    useCase.updateReadingBooks(result)
}
