package com.valdelor.book.pkg.ui.book;

import com.valdelor.panda.shared.helper.ContentChecks;
import com.valdelor.panda.shared.platform.book.SelectableBook;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the ids of the current selectedBooks, in list order, and passes them to onSelected. An
 * empty selection still calls it with an empty list.
 */
public final class SelectedBookIdsAction implements jk.a_2 {
    public final int kind;
    public final jk.k_2 onSelected;
    public final androidx.compose.runtime.MutableState selectedBooks;

    public SelectedBookIdsAction(jk.k_2 onSelected, androidx.compose.runtime.MutableState selectedBooks, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.selectedBooks = selectedBooks;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 skip the call when onSelected is null. Any other kind requires onSelected
        // to be non-null.
        switch (kind) {
            case 0:
                {
                    jk.k_2 callback = this.onSelected;
                    if (callback != null) {
                        Iterable value = (List) this.selectedBooks.getValue();
                        ArrayList list = new ArrayList<>(kotlin.collections.x_2.o(value, 10));
                        for (SelectableBook book : (Iterable<SelectableBook>) value) {
                            list.add(book.getBook().getId());
                        }
                        callback.invoke(list);
                    }
                    ContentChecks.INSTANCE.getClass();
                    return wj.y_2.a;
                }
            case 1:
                {
                    jk.k_2 callback = this.onSelected;
                    if (callback != null) {
                        Iterable value = (List) this.selectedBooks.getValue();
                        ArrayList list = new ArrayList<>(kotlin.collections.x_2.o(value, 10));
                        for (SelectableBook book : (Iterable<SelectableBook>) value) {
                            list.add(book.getBook().getId());
                        }
                        callback.invoke(list);
                    }
                    ContentChecks.INSTANCE.getClass();
                    return wj.y_2.a;
                }
            default:
                {
                    Iterable value = (List) this.selectedBooks.getValue();
                    ArrayList list = new ArrayList<>(kotlin.collections.x_2.o(value, 10));
                    for (SelectableBook book : (Iterable<SelectableBook>) value) {
                        list.add(book.getBook().getId());
                    }
                    this.onSelected.invoke(list);
                    return wj.y_2.a;
                }
        }
    }
}
