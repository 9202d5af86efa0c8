/*
 * Packs several page callbacks into one function object. Its kind picks how the two captured
 * values and the argument are read: scrolling the pager to a tab, narrowing the note filter to
 * books or to tags, or filling the swipeable card list. Callers build it with a kind and the
 * matching pair, and whoever holds it passes the argument when the event fires.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.tag.TagType
import androidx.compose.runtime.Composable
import com.spartapps.swipeablecards.ui.lazy.LazySwipeableCardsScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared single-argument callback; [kind] selects which of the captured pairs is used.
 */
class MemoryPageCallbacks(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {

    /**
     * The casts follow kind; a pair whose non-generic types don't match it throws
     * ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val coroutineScope = first as CoroutineScope
                val pagerState = second as PagerState
                val page = arg as Int
                // animateScrollToPage suspends, so it runs in the captured scope instead of
                // blocking the caller.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(page)
                }
            }
            1 -> {
                val bookViewModel = first as AppBookViewModel
                val noteFilter = second as MutableState<NoteFilter>
                val bookIds = arg as List<String>
                val selectedBooks = bookViewModel.getBooksByIds(bookIds)
                // copy keeps every other filter field and only swaps books; assigning the state
                // notifies its readers.
                noteFilter.value = noteFilter.value.copy(books = selectedBooks)
            }
            2 -> {
                val tagViewModel = first as AppTagViewModel
                val noteFilter = second as MutableState<NoteFilter>
                val tagIds = arg as List<String>
                // Only tags of the note type are matched against the ids.
                val selectedTags = tagViewModel.filterTagsByIds(TagType.NOTE, tagIds)
                noteFilter.value = noteFilter.value.copy(tags = selectedTags)
            }
            // The lazy swipeable cards' content block (kind 3): it runs on the cards' scope and
            // adds every item with the card that draws it.
            else -> {
                val items = first as ArrayList<*>
                val itemRenderer = second as (Any?) -> Unit
                val scope = arg as LazySwipeableCardsScopeImpl<Any?>
                scope.items(items, composableLambdaInstance(-2088940423, true, MemoryItemRenderer(itemRenderer, 0)) as @Composable (Any?) -> Unit)
            }
        }
    }
}
