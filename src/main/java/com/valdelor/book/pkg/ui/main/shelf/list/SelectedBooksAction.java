/*
 * Runs one of two actions on selected books, chosen by kind. Kind 0 collects the ids of the
 * SelectableBook items held in state and opens the book selector with them. Any other kind treats
 * context as a BookListDetailViewModel and sets state to true only when at least one book is
 * checked.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.platform.book.SelectableBook;
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel;

import androidx.activity.result.ActivityResultLauncher;
import helper.BookSelectorLaunchKt;

import java.util.ArrayList;
import java.util.List;

public final class SelectedBooksAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public SelectedBooksAction(Object context, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    public final Object context;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                ActivityResultLauncher holder = (ActivityResultLauncher) context;
                // For kind 0, context must be the book selector's ActivityResultLauncher and state must hold a List of
                // SelectableBook, or the casts fail.
                Iterable value = (List) state.getValue();

                // 收集列表中各书籍的ID
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
                for (SelectableBook book : (Iterable<SelectableBook>) value) {
                    list.add(book.getBook().getId());
                }

                // The ids go in as the fourth argument. An empty state list still opens the
                // selector, with an empty id list.
                BookSelectorLaunchKt.launchBookSelectorWithDefaults(
                        holder,
                        null,
                        true,
                        list,
                        1
                );
                return kotlin.Unit.INSTANCE;
            default:
                // With no checked ids, state is not written at all.
                if (!((BookListDetailViewModel) context).getCheckedBookIds().isEmpty()) {
                    Boolean bool = Boolean.TRUE;
                    state.setValue(bool);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
