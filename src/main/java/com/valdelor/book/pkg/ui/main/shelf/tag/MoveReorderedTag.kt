/*
 * Reorders tags during a grid drag by exchanging two entries, addressed by their grid item
 * indices, in a list held in Compose state.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.runtime.MutableState

import com.valdelor.panda.shared.domain.tag.TagWithBook

// Swaps the tags at the dragged and the target position.
fun moveReorderedTag(
    reorderedTags: MutableState<List<TagWithBook>>,
    from: LazyGridItemInfo,
    to: LazyGridItemInfo
) {
    // Works on a copy so the state receives a new list; an index outside that list throws
    // IndexOutOfBoundsException.
    val mutableList = reorderedTags.value.toMutableList()

    val toIndex = to.index
    val fromIndex = from.index
    val toValue = mutableList[toIndex]
    mutableList[toIndex] = mutableList[fromIndex]
    mutableList[fromIndex] = toValue
    reorderedTags.value = mutableList
}
