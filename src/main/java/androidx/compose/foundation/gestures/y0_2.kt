/*
 * Acts as a single one-argument callback whose behaviour is chosen by caseId, keeping five untyped
 * captured values and casting them only inside the matching branch. Branch 3 takes a LazyListScope
 * and fills it with one leading item built from the second capture, then one row per element of
 * the first capture. Branch 4 takes a query string and sends it to a mutable state and then to
 * four search view models, in a fixed order. Any other caseId returns Unit and never reads the
 * captures.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.ui.book.record.RecordListItemContent
import com.valdelor.book.pkg.ui.main.note.tag.NullFunction
import com.valdelor.panda.shared.viewmodel.search.NoteSearchViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchSettingsViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchStateViewModel
import com.valdelor.panda.shared.viewmodel.search.TagQueryViewModel
import composables.GroupedLambda

/**
 * The fields are untyped, so a capture with the wrong type for its caseId fails with a
 * ClassCastException only when invoke runs, not at construction.
 */
class y0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when (caseId) {
            3 -> {
                val items = first as List<*>
                val itemContent = second as Function0<*>
                val itemKey = third as (Any?) -> Unit
                val itemType = fourth as (Any?) -> Unit
                val itemSpanProvider = fifth as (Any?) -> Unit
                val content = p1 as androidx.compose.foundation.lazy.LazyListScope

                val stickyInFlowIndices = GroupedLambda(
                    3,
                    itemContent
                )
                // This single item is declared before the items call, so it always comes before
                // the first list row in the lazy list.
                content.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-378679481, true, 
                        stickyInFlowIndices) as @Composable LazyItemScope.() -> Unit)

                val key = NullFunction.INSTANCE
                // An empty list gives a count of zero: no rows are added, but the leading item
                // above is still added.
                val count = items.size
                val contentType = ListIndexInvoker(
                    17,
                    items,
                    key
                )
                val span = RecordListItemContent(
                    items,
                    itemKey,
                    itemType,
                    itemSpanProvider
                )
                // Null is passed for the key parameter, so rows are keyed by their position.
                // Inserting at the front of the list therefore shifts the identity of every later
                // row.
                content.items(
                    count,
                    null,
                    contentType,
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, 
                        span) as @Composable LazyItemScope.(Int) -> Unit
                )

                Unit
            }
            4 -> {
                val settings = first as SearchSettingsViewModel
                val searchNotes = second as NoteSearchViewModel
                val processTagQuery = third as TagQueryViewModel
                val appState = fourth as SearchStateViewModel
                val searchQueryState = fifth as androidx.compose.runtime.MutableState<Any?>
                val query = p1 as String

                // The state is written before any view model is called, so anything reading it
                // during those calls already sees the new query.
                searchQueryState.value = query
                settings.onQueryChanged(query)
                val queryFlow = searchNotes.query
                queryFlow.k(null, query)
                // search() runs only after the query has been handed to k on searchNotes.query.
                // Keep that order if either call is moved.
                searchNotes.search()
                processTagQuery.onQueryChanged(query)
                appState.onQueryChanged(query)

                Unit
            }
            else -> Unit
        }
    }
}
