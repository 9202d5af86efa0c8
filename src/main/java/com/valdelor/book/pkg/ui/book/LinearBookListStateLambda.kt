/*
 * Linear-list counterpart of the grid reorder callback, swapping the books at the two item
 * indexes.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.coroutines.CoroutineScope

internal class LinearBookListStateLambda(private val reorderedBooks: MutableState<List<SelectableBook>>) :
    suspend (CoroutineScope, LazyListItemInfo, LazyListItemInfo) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, from: LazyListItemInfo, to: LazyListItemInfo) {
        val books = reorderedBooks.value.toMutableList()
        // swap the two moved books
        books[from.index] = books[to.index].also { books[to.index] = books[from.index] }
        // Assigning a fresh list is what notifies the state; the copy above also keeps the
        // previous list unchanged.
        reorderedBooks.value = books
    }
}
