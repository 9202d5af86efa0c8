/*
 * Reorder callback for a lazy grid: on each move it swaps the books at the source and target
 * indexes and publishes a new list, which makes readers of the state recompose.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.coroutines.CoroutineScope

internal class GridBookListStateLambda(private val reorderedBooks: MutableState<List<SelectableBook>>) :
    suspend (CoroutineScope, LazyGridItemInfo, LazyGridItemInfo) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, from: LazyGridItemInfo, to: LazyGridItemInfo) {
        ContentChecks.validateContent("rememberReorderableLazyGridState $from $to")
        // This is a swap, not a move: going from 0 to 2 turns [A, B, C] into [C, B, A].
        val books = reorderedBooks.value.toMutableList()
        // swap the two moved books
        books[from.index] = books[to.index].also { books[to.index] = books[from.index] }
        reorderedBooks.value = books
    }
}
