/*
 * Renders one page of a search pager. The page index picks which result composable receives the
 * shared query, that page's items and load state from uiState, and the forwarded click callbacks.
 * Each branch opens a replace group with its own key, and the single endReplaceGroup after the
 * when closes it. This gives each page separate composition state, and an out-of-range index
 * renders an empty group.
 */
package com.valdelor.book.ui.search

import androidx.compose.runtime.Composer
import resultlist.searchResultList
import resultpage.SearchResultPageContent

// Content of one pager page; the page index selects the result list shown.
class SearchPageContent(
    val query: String,
    val uiState: SearchUnifiedUiState,
    val onSubmit: Function1<Any?, Any?>,
    val onQueryChange: Function1<Any?, Any?>,
    val onTagClick: Function1<Any?, Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val onShowMore: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val page = p2 as Int
        val composer = p3 as Composer
        when (page) {
            0 -> {
                composer.startReplaceGroup(-1215269389)
                // Reuse the retry callback until the query or its handler changes.
                val changed = composer.changed(onQueryChange) or composer.changed(query)
                // On first composition rememberedValue returns Composer.Empty, which forces the
                // retry lambda to be created and stored.
                var onRetry = composer.rememberedValue()
                if (changed || onRetry === Composer.Empty) {
                    onRetry = { onQueryChange(query) }
                    composer.updateRememberedValue(onRetry)
                }
                // The remembered slot is typed Any?, so it is cast back to a function type before
                // being passed as onRetry.
                @Suppress("UNCHECKED_CAST")
                SearchComposables.SearchResultsContent(
                    query = query,
                    imageOptions = uiState.firstPageItems,
                    downloadState = uiState.firstPageState,
                    onSearch = onSubmit,
                    onRetry = onRetry as () -> Any?,
                    composer,
                    0
                )
            }
            1 -> {
                composer.startReplaceGroup(-1215259163)
                SearchComposables2.SearchResultContent(
                    keyword = query,
                    markets = uiState.secondPageItems,
                    isLoading = uiState.secondPageState,
                    onClickTag = onTagClick,
                    composer,
                    0
                )
            }
            2 -> {
                composer.startReplaceGroup(-1215251339)
                searchResultList(query, uiState.thirdPageItems, uiState.thirdPageState, onItemClick, composer, 0)
            }
            3 -> {
                composer.startReplaceGroup(-1215242964)
                SearchResultPageContent(query, uiState.fourthPageItems, uiState.fourthPageState, onShowMore, onItemClick, composer, 0)
            }
            else -> {
                // Any other index still opens a group, so the shared endReplaceGroup below stays
                // balanced.
                composer.startReplaceGroup(968671546)
            }
        }
        composer.endReplaceGroup()
        return Unit
    }
}
