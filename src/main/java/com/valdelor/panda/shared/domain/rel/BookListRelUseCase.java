/*
 * Links books to book lists through a DAO resolved lazily from Koin. The constructor sets up a
 * synchronized lazy, and attachBooksWithBookList forwards it with both string lists to a top-level
 * suspend function.
 */
package com.valdelor.panda.shared.domain.rel;

import com.valdelor.panda.shared.domain.import_.KoinDaoProvider;

import app.helpers.ComposeHelpers;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.util3.AppUtilsKt2;

public final class BookListRelUseCase implements org.koin.core.component.KoinComponent {

    public final Object lazyDelegate;

    public BookListRelUseCase() {
        this.lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDaoProvider(this, 15));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }

    public final Object attachBooksWithBookList(final List<String> books, final List<String> bookLists, final kotlin.coroutines.Continuation continuation) {
        // The Lazy itself is passed rather than its value, so nothing is resolved from Koin until
        // getValue is called on it.
        return BookListRelUseCaseAttachBooksWithBookList2Kt.attachBooksWithBookList((kotlin.Lazy) lazyDelegate, books, bookLists, continuation);
    }
}
