package com.valdelor.book.pkg.ui.main.shelf.list;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel;

/**
 * Captures the scope, action, state and view model, so each invoke starts the page task with
 * exactly these references.
 */
public final class BookListLaunchAction implements jk.a_2 {
    public final kotlinx.coroutines.b0_2 scope;

    public BookListLaunchAction(kotlinx.coroutines.b0_2 coroutineScope, jk.a_2 action, MutableState state, BookListDetailViewModel viewModel) {
        scope = coroutineScope;
        this.action = action;
        this.state = state;
        this.viewModel = viewModel;
    }

    public final jk.a_2 action;
    public final MutableState state;
    public final BookListDetailViewModel viewModel;

    @Override
    public final Object invoke() {
        kotlinx.coroutines.h_2.l(scope, null, null, new BookListDetailPageKt$BookListDetailPage$10$1$1(action, state, viewModel, null), 3);
        return wj.y_2.a;
    }
}
