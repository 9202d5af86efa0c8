/*
 * Starts a coroutine that works on the books selected at the time of the tap. Each invoke reads
 * the selected books from the view model, wraps them with the view model in a block, and launches
 * it in the given scope. Which block class runs depends on the id.
 */
package com.valdelor.book.pkg.ui.book;

import java.util.ArrayList;

import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BookSelectionLauncher implements Function0 {
    public final int id;
    public final BaseBookSelectorViewModel viewModel;
    /**
     * Launched coroutines belong to this scope, so cancelling the scope cancels work that has not
     * finished.
     */
    public final CoroutineScope scope;

    public BookSelectionLauncher(BaseBookSelectorViewModel baseBookSelectorViewModel, CoroutineScope coroutineScope, int i) {
        this.id = i;
        this.viewModel = baseBookSelectorViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Id 0 uses the collection-view block, and any other id uses the scaffold block.
        switch (this.id) {
            case 0:
                {
                    BaseBookSelectorViewModel viewModel = this.viewModel;
                    // The selection is read now, when the action is invoked, and not when the
                    // coroutine later runs.
                    ArrayList list = viewModel.getSelectedBooks();
                    MultiSelectBookCollectionViewKt$MultiSelectBookCollectionView$2$9$5$1$1 block = new MultiSelectBookCollectionViewKt$MultiSelectBookCollectionView$2$9$5$1$1(viewModel,
                            list, null);
                    // Uses an empty extra context and default start; the returned Job is
                    // discarded, so invoke returns without waiting.
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BaseBookSelectorViewModel viewModel = this.viewModel;
                    ArrayList list = viewModel.getSelectedBooks();
                    MultiSelectBooksScaffoldKt$MultiSelectBooksScaffold$3$1$6$4$1$1 block = new MultiSelectBooksScaffoldKt$MultiSelectBooksScaffold$3$1$6$4$1$1(viewModel,
                            list, null);
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
        }
    }
}
