package com.valdelor.panda.shared.viewmodel.main.shelf

/**
 * Delegates wholly to the repository. This function holds no position state itself.
 */
private suspend fun BookShelfViewModel.recordBookPositions(positionMap: Map<String, Int>) {
    bookRepository.applySortOrder(positionMap)
}
