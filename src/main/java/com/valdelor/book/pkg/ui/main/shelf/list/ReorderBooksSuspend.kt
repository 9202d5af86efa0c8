/*
 * Suspend action that swaps two entries of a book list held in Compose state, using the indices of
 * the LazyList items passed as from and to.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.coroutines.CoroutineScope

/**
 * Handles reordering of books in the list by swapping the two positions.
 */
private class ReorderBooksSuspend(
    private val reorderedBooks: MutableState<List<SelectableBook>>
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        from: LazyListItemInfo,
        to: LazyListItemInfo
    ) {
        // Works on a copy and writes a new list back, so readers of the state see the change; for
        // example, [A,B,C] with from 0 and to 2 becomes [C,B,A].
        val newList = reorderedBooks.value.toMutableList()
        val toIndex = to.index
        val movingItem = newList[from.index]
        newList[from.index] = newList[to.index]
        newList[toIndex] = movingItem
        reorderedBooks.value = newList
    }
}
