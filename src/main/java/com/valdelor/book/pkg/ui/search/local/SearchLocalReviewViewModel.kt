/*
 * Searches read records and reviews for one keyword and publishes them as a single timeline list
 * through reviews. searchState reports whether a keyword is set and whether that list has entries.
 * An empty keyword clears the list without querying.
 */
package com.valdelor.book.pkg.ui.search.local

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.StatusTimeLine
import com.valdelor.book.pkg.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.domain.search.SearchState
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class SearchLocalReviewViewModel @Inject constructor(private val mUseCase: SearchLocalUseCase) : BaseViewModel() {

    private val reviewsFlow = MutableStateFlow<List<StatusTimeLine>>(ArrayList())
    val reviews: StateFlow<List<StatusTimeLine>> = reviewsFlow

    private val keywordFlow = MutableStateFlow("")

    val searchState = combine(reviewsFlow, keywordFlow) { reviews, keyword ->
        SearchState(keyword.isNotEmpty(), reviews.isNotEmpty())
    }

    fun startSearch(keyword: String) {
        keywordFlow.value = keyword
        if (keyword.isEmpty()) {
            reviewsFlow.value = ArrayList()
            return
        }
        viewModelScope.launch {
            // Both queries run one after the other in the same coroutine, and the list is
            // published only after both finish.
            val mergedReviews = ArrayList<StatusTimeLine>()
            val readRecords = mUseCase.searchReadRecords(keyword)
            mergedReviews.addAll(readRecords)

            val notes = mUseCase.searchReviews(keyword)
            mergedReviews.addAll(notes)

            // Sorts ascending by timeline. sortBy is stable, so when a read record and a review
            // share a timeline, the read record stays first.
            mergedReviews.sortBy {
                it.timeline
            }

            reviewsFlow.value = mergedReviews
        }
    }

}
