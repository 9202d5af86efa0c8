package com.valdelor.panda.shared.viewmodel.single

import kotlinx.coroutines.flow.combine

/**
 * HomeNoteViewModel 拆分出的顶级扩展 — 初始化
 */
internal suspend fun HomeNoteViewModel.observeFilteredNotes(){
    // Re-filters whenever either flow emits; suspends until collection ends or is cancelled.
    combine(rawNotes, filterState) { notes, filter ->
        filterAndSort(notes, filter)
    }.collect { _filteredNotes.value = it }
}
