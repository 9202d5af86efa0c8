/*
 * Pairs an optional home-bottom setting with swipeable selectable notes, both defaulting to empty.
 */
package com.valdelor.panda.shared.viewmodel.single

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.settings.HomeBottom

data class HomeBottomInfo(
    val homeBottom: HomeBottom? = null,
    val swipeNotes: List<SelectableNoteInfo> = emptyList()
)
