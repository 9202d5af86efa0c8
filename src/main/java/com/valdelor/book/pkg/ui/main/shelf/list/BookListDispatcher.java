/*
 * Bundles three book-list actions behind one Function0, chosen by the kind fixed at construction.
 * Kind 0 launches a coroutine on the given scope over the view model's checked book ids, kind 1
 * shares the list as plain Markdown, and any other kind shares it as full Markdown. Each share
 * path builds a task around ExportPathHelper and an IndexedCallback bound to the same scope.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import com.valdelor.book.pkg.helper.ExportPathHelper;
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel;

import java.util.ArrayList;

public final class BookListDispatcher implements kotlin.jvm.functions.Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final int kind;

    public BookListDispatcher(BookListDetailViewModel viewModel, kotlinx.coroutines.CoroutineScope coroutineScope, int i) {
        kind = i;
        this.viewModel = viewModel;
        scope = coroutineScope;
    }

    public final BookListDetailViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BookListDetailViewModel viewModel = this.viewModel;
                // The checked ids are fetched synchronously here, before the coroutine starts, and
                // that list is handed to it.
                ArrayList checkedBookIds = viewModel.getCheckedBookIds();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookListDetailPageKt$BookListDetailPage$12$1$1(viewModel, checkedBookIds, null));
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                BookListDetailPageKt$BookListDetailPage$8$1$1 plainTask = new BookListDetailPageKt$BookListDetailPage$8$1$1(ExportPathHelper.INSTANCE);
                // The index given to IndexedCallback is 0 on the plain path and 1 on the full
                // path, so one callback class serves both.
                IndexedCallback callback = new IndexedCallback(scope,0);
                BookListDetailViewModel.shareAsMarkdownPlain(viewModel, plainTask,callback);
                return kotlin.Unit.INSTANCE;
            default:
                BookListDetailPageKt$BookListDetailPage$9$1$1 fullTask = new BookListDetailPageKt$BookListDetailPage$9$1$1(ExportPathHelper.INSTANCE);
                IndexedCallback callback2 = new IndexedCallback(scope,1);
                viewModel.shareAsMarkdownFull(fullTask,callback2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
