/*
 * A no-argument action bound to a BookNoteViewModel, whose kind picks what invoking it does:
 * toggle expansion, leave selection mode, toggle favorite, leave selection and reload, or delete
 * the selected notes. Every branch returns Unit.INSTANCE.
 */
package com.valdelor.book.pkg.ui.book.note;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.valdelor.book.pkg.extension.ShowToastKt;

public final class BookDetailAction implements Function0 {
    public final BookNoteViewModel viewModel;
    public final int kind;

    public BookDetailAction(BookNoteViewModel bookNoteViewModel, int kind) {
        this.kind = kind;
        this.viewModel = bookNoteViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.toggleExpand();
                return Unit.INSTANCE;
            // Kinds 1 and 3 do the same thing and only exit selection mode.
            case 1:
                this.viewModel.exitSelecting();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.toggleFavorite();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.exitSelecting();
                return Unit.INSTANCE;
            case 4:
                // Selection mode is left before the reload is requested, and reload receives
                // false.
                BookNoteViewModel bookNoteViewModel3 = this.viewModel;
                bookNoteViewModel3.exitSelecting();
                bookNoteViewModel3.reload(false);
                return Unit.INSTANCE;
            default:
                // Deletion runs only when at least one note id is selected; with an empty
                // selection a toast is shown and nothing is deleted.
                BookNoteViewModel bookNoteViewModel4 = this.viewModel;
                if (bookNoteViewModel4.getSelectedNoteIds().isEmpty()) {
                    ShowToastKt.showToast("请选择书简");
                } else {
                    bookNoteViewModel4.deleteAllSelectedNotes();
                }
                return Unit.INSTANCE;
        }
    }
}
