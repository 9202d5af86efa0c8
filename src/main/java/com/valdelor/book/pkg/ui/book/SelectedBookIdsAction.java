/*
 * Turns the current selection into a list of book ids and hands it to onSelected when invoked.
 * Kinds 0 and 1 behave the same and skip the callback when onSelected is null, while every other
 * kind calls it without a null check. The list is read from selectedBooks at invoke time, so the
 * ids reflect the selection at that moment.
 */
package com.valdelor.book.pkg.ui.book;

import com.valdelor.panda.shared.helper.ContentChecks;
import com.valdelor.panda.shared.platform.book.SelectableBook;

import java.util.ArrayList;
import java.util.List;

public final class SelectedBookIdsAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelected;
    /**
     * Holds a List of SelectableBook, and the ids are taken in list order, one per element.
     */
    public final androidx.compose.runtime.MutableState selectedBooks;

    public SelectedBookIdsAction(kotlin.jvm.functions.Function1 onSelected, androidx.compose.runtime.MutableState selectedBooks, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.selectedBooks = selectedBooks;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 callback = this.onSelected;
                    if (callback != null) {
                        Iterable value = (List) this.selectedBooks.getValue();
                        // The capacity is the list size, because a List is a Collection; an empty
                        // selection still produces an empty id list, which is passed on.
                        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
                        for (SelectableBook book : (Iterable<SelectableBook>) value) {
                            list.add(book.getBook().getId());
                        }
                        callback.invoke(list);
                    }
                    ContentChecks.INSTANCE.getClass();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 callback = this.onSelected;
                    if (callback != null) {
                        Iterable value = (List) this.selectedBooks.getValue();
                        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
                        for (SelectableBook book : (Iterable<SelectableBook>) value) {
                            list.add(book.getBook().getId());
                        }
                        callback.invoke(list);
                    }
                    ContentChecks.INSTANCE.getClass();
                    return kotlin.Unit.INSTANCE;
                }
            // Unlike kinds 0 and 1, this branch needs a non-null onSelected, or the call throws
            // NullPointerException.
            default:
                {
                    Iterable value = (List) this.selectedBooks.getValue();
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (SelectableBook book : (Iterable<SelectableBook>) value) {
                        list.add(book.getBook().getId());
                    }
                    this.onSelected.invoke(list);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
