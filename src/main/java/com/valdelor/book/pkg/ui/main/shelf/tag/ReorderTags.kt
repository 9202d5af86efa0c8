/*
 * Applies one drag step in the tag grid by exchanging two entries of the tag list state.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.tag.TagWithBook

// Swaps the tags at the two grid positions.
internal fun reorderTags(
    reorderedTags: MutableState<List<TagWithBook>>,
    from: LazyGridItemInfo,
    to: LazyGridItemInfo,
) {
    val list = reorderedTags.value.toMutableList()
    val tagToMove = list[from.index]
    list[from.index] = list[to.index]
    list[to.index] = tagToMove
    // A new list is assigned so readers of the state see the change; for example, indices 0 and 2
    // of [A,B,C] give [C,B,A].
    reorderedTags.value = list
}
