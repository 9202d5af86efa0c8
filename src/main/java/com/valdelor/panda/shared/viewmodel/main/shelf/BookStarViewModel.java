package com.valdelor.panda.shared.viewmodel.main.shelf;

import androidx.lifecycle.ViewModelKt;

import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.h_2;
import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.r0_2;

public final class BookStarViewModel extends BaseBookSelectorViewModel {
    /**
     * These flags stop a listener from being launched twice. This class only ever sets them to
     * true, so each listener starts at most once per instance.
     */
    public boolean starBooksListening;
    public boolean starsListening;
    public final com.valdelor.panda.shared.domain.review.ReviewUseCase reviewRepository;
    public final r0_2 starsByBook;
    public final r0_2 ratingState;
    public final r0_2 starredBooksState;
    public final d0 starredBooks;

    public BookStarViewModel(com.valdelor.panda.shared.domain.review.ReviewUseCase reviewRepository) {
        this.reviewRepository = reviewRepository;
        this.starsByBook = i_2.b(new HashMap());
        // The rating stays 0.0 until setRating is first called.
        this.ratingState = i_2.b(Float.valueOf(0.0f));
        this.starredBooksState = i_2.b(new ArrayList());
        this.starredBooks = new d0(starredBooksState);
    }

    /**
     * Order matters: the rating is stored first, the listeners start on the first call only, and
     * refresh runs on every call.
     */
    public final void setRating(float rating) {
        ratingState.k(null, Float.valueOf(rating));
        if (!starBooksListening) {
            starBooksListening = true;
            h_2.l(ViewModelKt.getViewModelScope(this), null, null, new BookStarViewModel$listenerStarBooks$1(this, null), 3);
        }
        listenStars();
        refresh();
    }

    public final void listenStars() {
        if (starsListening) {
            return;
        }
        starsListening = true;
        h_2.l(ViewModelKt.getViewModelScope(this), null, null, new BookStarViewModel$listenerStarsBooks$1(this, null), 3);
    }

    public final void refresh() {
        h_2.l(ViewModelKt.getViewModelScope(this), null, null, new BookStarViewModel$refresh$1(this, null), 3);
    }
}
