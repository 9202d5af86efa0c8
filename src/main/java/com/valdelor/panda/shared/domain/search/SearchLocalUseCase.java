/*
 * Searches local books, notes, read records and reviews by keyword. The constructor prepares four
 * synchronized lazies, each wrapping its own KoinDaoProvider. Each search method hands this use
 * case and the keyword to ComposeHelpers.runSuspending as a coroutine block, so the blocks can
 * reach the lazies through the public fields.
 */
package com.valdelor.panda.shared.domain.search;

import com.valdelor.panda.shared.domain.import_.KoinDaoProvider;

import app.helpers.ComposeHelpers;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.util3.AppUtilsKt2;

public final class SearchLocalUseCase implements af.a_2 {

    public final Object lazyBook;

    public final Object lazyNote;

    public final Object lazyReadRecords;

    public final Object lazyReviews;

    public SearchLocalUseCase() {
        // All four lazies share this one mode, so each DAO is created at most once even when
        // searches run at the same time.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each lazy is resolved on its own first getValue, so constructing this class resolves
        // nothing from Koin.
        this.lazyBook = LazyKt.lazy(lazyThreadSafetyMode, new KoinDaoProvider(this, 19));
        this.lazyNote = LazyKt.lazy(lazyThreadSafetyMode, new KoinDaoProvider(this, 20));
        this.lazyReadRecords = LazyKt.lazy(lazyThreadSafetyMode, new KoinDaoProvider(this, 21));
        this.lazyReviews = LazyKt.lazy(lazyThreadSafetyMode, new KoinDaoProvider(this, 22));
    }

    @Override
    public final lp.a_2 getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }

    public final Object searchBook(final String keyword, final kotlin.coroutines.Continuation continuation) {
        return ComposeHelpers.runSuspending(new SearchLocalUseCase$searchBook$2(this, keyword, null), continuation);
    }

    public final Object searchNote(final String keyword, final kotlin.coroutines.Continuation continuation) {
        return ComposeHelpers.runSuspending(new SearchLocalUseCase$searchNote$2(this, keyword, null), continuation);
    }

    public final Object searchReadRecords(final String keyword, final kotlin.coroutines.Continuation continuation) {
        return ComposeHelpers.runSuspending(new SearchLocalUseCase$searchReadRecords$2(this, keyword, null), continuation);
    }

    public final Object searchReviews(final String keyword, final kotlin.coroutines.Continuation continuation) {
        return ComposeHelpers.runSuspending(new SearchLocalUseCase$searchReviews$2(this, keyword, null), continuation);
    }
}
