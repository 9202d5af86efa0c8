/*
 * Adapts BookListRoute to a two-argument Compose function: invoke receives the Composer and an
 * Integer, then calls BookListRoute with the book id, content callback and view model captured at
 * construction.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel;

public final class BookListContentLambda implements kotlin.jvm.functions.Function2 {
    public final String bookId;
    public final kotlin.jvm.functions.Function0 content;
    public final BookListDetailViewModel viewModel;

    public BookListContentLambda(String str, kotlin.jvm.functions.Function0 content, BookListDetailViewModel bookListDetailViewModel,int kind) {
        this.bookId = str;
        this.content = content;
        this.viewModel = bookListDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BookListScreenKt.BookListRoute(this.bookId, this.content, this.viewModel, composable, changedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
