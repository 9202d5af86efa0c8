/*
 * Searches local reviews by keyword, orders them by timeline through
 * ComparableUtils.compareNullable, and publishes them with a SearchState built from the keyword
 * and whether any review matched. search sets the keyword, clears the list for an empty keyword,
 * and otherwise builds, sorts and assigns a fresh list from a coroutine in viewModelScope.
 */
package com.valdelor.panda.shared.viewmodel.search

import androidx.lifecycle.viewModelScope
import util.isPlatform
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.domain.search.SearchState
import com.valdelor.panda.shared.platform.AppPlatform
import compare.ComparableUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sync.config.TimelineProvider

class SearchLocalReviewViewModel(
    private val repository: SearchLocalUseCase
) : BaseViewModel() {
    val reviews = MutableStateFlow<MutableList<TimelineProvider>>(mutableListOf())
    val reviewsFlow: StateFlow<MutableList<TimelineProvider>> = reviews
    val keyword = MutableStateFlow("")
    val searchState: Flow<SearchState> =
        reviewsFlow.combine(keyword) { notes, keyword ->
            SearchState(
                keyword.isNotEmpty(),
                notes.isNotEmpty(),
            )
        }

    fun search(keyword: String) {
        this.keyword.value = keyword
        if (keyword.isEmpty()) {
            reviews.value = mutableListOf()
            return
        }
        viewModelScope.launch {
            val results =
                mutableListOf<TimelineProvider>()
            val reviewList = repository.searchReviews(keyword)
            if (isPlatform(AppPlatform.ANDROID)) {
                results.addAll(reviewList)
            } else {
                results.addAll(reviewList)
            }
            // Lists of zero or one review are already in order, so sorting is skipped.
            if (results.size > 1) {
                // sortWith is stable, so reviews with equal timelines keep the order searchReviews
                // returned them in.
                results.sortWith { a: TimelineProvider, b: TimelineProvider ->
                    ComparableUtils.compareNullable(a.timeline, b.timeline)
                }
            }
            reviews.value = results
        }
    }
}
