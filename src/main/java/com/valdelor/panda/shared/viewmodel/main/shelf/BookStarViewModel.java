/*
 * Book selector view model that tracks a rating, reviews grouped under float keys and a starred
 * books list exposed read-only. setRating stores the rating and starts two listeners, each guarded
 * by its flag, then triggers a refresh. The listeners and refresh are helpers that receive this
 * instance and work on its states.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf;

import androidx.lifecycle.ViewModelKt;

import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BookStarViewModel extends BaseBookSelectorViewModel {
    /**
     * Set when the star-books listener is started, so setRating does not launch it again.
     */
    public boolean starBooksListening;
    /**
     * Guard for the stars listener, checked and set in listenStars.
     */
    public boolean starsListening;
    public final com.valdelor.panda.shared.domain.review.ReviewUseCase reviewRepository;
    public final MutableStateFlow<Map<Float, List<com.valdelor.panda.shared.domain.review.Review>>> starsByBook;
    public final MutableStateFlow<Float> ratingState;
    public final MutableStateFlow<List<com.valdelor.panda.shared.domain.review.ReviewWithBooks>> starredBooksState;
    public final StateFlow<List<com.valdelor.panda.shared.domain.review.ReviewWithBooks>> starredBooks;

    public BookStarViewModel(com.valdelor.panda.shared.domain.review.ReviewUseCase reviewRepository) {
        this.reviewRepository = reviewRepository;
        this.starsByBook = StateFlowKt.MutableStateFlow(new HashMap());
        this.ratingState = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
        this.starredBooksState = StateFlowKt.MutableStateFlow(new ArrayList());
        this.starredBooks = kotlinx.coroutines.flow.FlowKt.asStateFlow(starredBooksState);
    }

    /**
     * The rating is stored before the listeners start and before refresh, so both see the new
     * value.
     */
    public final void setRating(float rating) {
        ratingState.setValue(Float.valueOf(rating));
        if (!starBooksListening) {
            starBooksListening = true;
            // Runs only while the flag is false, so later setRating calls just update the rating
            // and refresh.
            ListenStarBooksKt.listenerStarBooks(this);
        }
        listenStars();
        refresh();
    }

    /**
     * Returns at once if the stars listener has already been started; being public, it can also be
     * called apart from setRating.
     */
    public final void listenStars() {
        if (starsListening) {
            return;
        }
        starsListening = true;
        ListenStarsBooksKt.listenerStarsBooks(this);
    }

    public final void refresh() {
        RefreshStarsKt.refresh(this);
    }
}
