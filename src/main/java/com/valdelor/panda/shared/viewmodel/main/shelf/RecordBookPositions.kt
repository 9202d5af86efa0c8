/*
 * Persists a new shelf order by launching, in viewModelScope, a coroutine that passes the whole
 * position map to the repository's applySortOrder.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 按新的排序位置保存书架顺序 */
fun BookShelfViewModel.launchRecordBookPositions(positionMap: Map<String, Int>) =
    viewModelScope.launch { recordBookPositions(positionMap) }

private suspend fun BookShelfViewModel.recordBookPositions(positionMap: Map<String, Int>) {
    bookRepository.applySortOrder(positionMap)
}
