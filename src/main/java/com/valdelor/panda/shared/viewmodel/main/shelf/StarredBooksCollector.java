/*
 * Flow collector for two streams of BookStarViewModel, picked by kind. Kind 0 turns an emitted
 * Book list into unselected SelectableBook entries and stores them in the selector's books state.
 * Any other kind stores the emitted list as the starred books.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf;

import com.valdelor.panda.shared.domain.book.Book;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.valdelor.panda.shared.platform.book.SelectableBook;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StarredBooksCollector implements FlowCollector {
    public final int kind;
    public final BookStarViewModel viewModel;

    public StarredBooksCollector(BookStarViewModel bookStarViewModel, int kind) {
        this.kind = kind;
        this.viewModel = bookStarViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        BookStarViewModel bookStarViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Each emission replaces the whole books list, so selection flags from the
                // previous value are not carried over.
                List list = (List) obj;
                MutableStateFlow mutableStateFlow = bookStarViewModel.get_books();
                Iterable iterable = list;
                // Presized to the list size when it is a collection, else to 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Each Book is wrapped in a new, unchecked SelectableBook, as setBooks does.
                    arrayList.add(new SelectableBook((Book) it.next(), false, false, null, null));
                }
                // toMutableList copies the mapped entries into a new list, and that copy becomes
                // the books value.
                ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(arrayList);
                mutableStateFlow.setValue(mutableList);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here; the list is stored unchanged and shows through
                // the read-only starredBooks flow.
                List list2 = (List) obj;
                bookStarViewModel.starredBooksState.setValue(list2);
                return Unit.INSTANCE;
        }
    }
}
