/*
 * Fills a Compose LazyListScope with a single items block whose key, content type and item
 * composable are chosen by kind: 0, 1, or any other value. Every branch shares the same items list
 * and passes the same MutableState into its item content.
 */
package com.valdelor.book.pkg.ui.book.status

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.internal.x_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import com.valdelor.book.pkg.ui.account.vip.VipListContent
import com.valdelor.book.pkg.ui.book.record.ListItemGetter
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables
import com.valdelor.book.pkg.ui.notedetail.NoteImageItemContent
import com.valdelor.book.ui.search.SearchSwitchLambda
import com.valdelor.book.pkg.ui.sync.SyncContentLambda

class LazyListContent(
    items: List<Any?>,
    state: MutableState<Any?>,
    kind: Int
) : Function1<LazyListScope, Unit> {

    val kind = kind
    val items = items
    val state = state

    override fun invoke(scope: LazyListScope) {
        // Kind 0 passes a null key, so Compose keys items by position. It takes content types from
        // ListItemGetter kind 1 and renders each item with VipListContent.
        if (kind == 0) {
                val count = items.size
                val contentType = ListItemGetter(items, 1)
                val content = androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, VipListContent(items, 1, items, state))
                // The count is items.size, so with 3 items the key, content type and content
                // lambdas see indices 0, 1 and 2.
                scope.items(count, null, contentType, content)
                return
            }
            // Kind 1 keys items through x_2 built from NoteDetailComposables(1) and renders them
            // with NoteImageItemContent kind 0.
            if (kind == 1) {
            val noteKey = NoteDetailComposables(1)
            val total = items.size
            val keyProvider = x_2(18, noteKey, items)
            val noteContentType = ListItemGetter(items, 3)
            val itemContent = NoteImageItemContent(items, state, 0)
            val noteItem = androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, itemContent)
            scope.items(total, keyProvider, noteContentType, noteItem)
            return
            }
            // Any other kind, including negative values, falls through to here. This branch keys
            // items through SearchSwitchLambda and renders them with NoteImageItemContent kind 1.
            val syncKey = SyncContentLambda(9)
            val count = items.size
            val key = SearchSwitchLambda(4, syncKey, items)
            val contentType = ListItemGetter(items, 7)
            val content = NoteImageItemContent(items, state, 1)
            val contentProvider = androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, content)
            scope.items(count, key, contentType, contentProvider)
        }
}
