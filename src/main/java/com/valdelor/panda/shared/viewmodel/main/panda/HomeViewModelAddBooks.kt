package com.valdelor.panda.shared.viewmodel.main.panda

/**
 * At most eight books stay on the shelf; when it is already full, nothing is added.
 */
suspend fun HomeViewModel.addBooks(bookIds: List<String>) {
    val existing = ArrayList(shelfState.value)

    if (existing.size >= 8) {
        return
    }
    val availableSlots = 8 - existing.size
    // Only as many books as still fit on the shelf of eight
    val toAdd = if (bookIds.size + existing.size <= 8) bookIds else bookIds.subList(0, availableSlots)
    // The next position follows the current shelf, so five shelved books pass 6.
    val added = useCase.addReadingBooks(toAdd, existing.size + 1)
    existing.addAll(added)
    shelfState.value = existing
    refreshBooks()
}
