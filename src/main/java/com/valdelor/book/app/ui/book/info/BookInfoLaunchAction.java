/*
 * Starts a coroutine in scope for the book info view model, with the coroutine body chosen by
 * branch. Branch 0 first calls showPopupOnCurrentActivity and then launches
 * BookInfoPageKt$BookInfoPage$5$18$1$1. Any other branch launches
 * BookInfoPageKt$BookInfoPage$5$19$1$1 without the popup call. launch does not wait for the body,
 * so invoke returns right after scheduling.
 */
package com.valdelor.book.app.ui.book.info;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.util4.CommonUtilsKt;

public final class BookInfoLaunchAction implements Function0 {
    public final int branch;

    public final CoroutineScope scope;
    public final BookInfoViewModel viewModel;

    public BookInfoLaunchAction(CoroutineScope scope, BookInfoViewModel vm, int i) {
        this.branch = i;
        this.scope = scope;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                CommonUtilsKt.showPopupOnCurrentActivity();
                BookInfoPageKt$BookInfoPage$5$18$1$1 block = new BookInfoPageKt$BookInfoPage$5$18$1$1(viewModel, null);
                // An empty context adds nothing to scope's own context, and default start
                // schedules the body at once.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            default:
                BookInfoPageKt$BookInfoPage$5$19$1$1 block2 = new BookInfoPageKt$BookInfoPage$5$19$1$1(viewModel, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block2);
                return Unit.INSTANCE;
        }

    }
}
