/*
 * Flow collector that forwards each emitted list into one of two list holders on a
 * BookStatusViewModel, chosen by kind.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class ListSinkCollector implements FlowCollector {
    public final int kind;
    public final BookStatusViewModel viewModel;

    public ListSinkCollector(BookStatusViewModel bookStatusViewModel, int i) {
        this.kind = i;
        this.viewModel = bookStatusViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // kind 0 targets books, and any other value, not only 1, targets books2; each emit returns
        // Unit without suspending.
        int i = this.kind;
        BookStatusViewModel bookStatusViewModel = this.viewModel;
        switch (i) {
            case 0:
                bookStatusViewModel.books.j((List) obj);
                return Unit.INSTANCE;
            default:
                bookStatusViewModel.books2.j((List) obj);
                return Unit.INSTANCE;
        }
    }
}
