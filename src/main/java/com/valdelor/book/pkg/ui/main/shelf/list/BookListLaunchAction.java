/*
 * Wraps a click handler that launches one coroutine on the captured scope each time it is invoked.
 * The coroutine gets the given action, Compose state and view model, and invoke returns at once
 * without waiting for it.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel;

public final class BookListLaunchAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;

    public BookListLaunchAction(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function0 action, MutableState state, BookListDetailViewModel viewModel) {
        scope = coroutineScope;
        this.action = action;
        this.state = state;
        this.viewModel = viewModel;
    }

    public final kotlin.jvm.functions.Function0 action;
    public final MutableState state;
    public final BookListDetailViewModel viewModel;

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext and CoroutineStart.DEFAULT mean the coroutine inherits the scope's
        // context and is scheduled immediately.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookListDetailPageKt$BookListDetailPage$10$1$1(action, state, viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
