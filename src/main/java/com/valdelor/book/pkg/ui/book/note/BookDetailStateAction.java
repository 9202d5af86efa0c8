/*
 * A no-argument action that works on a BookNoteViewModel and a MutableState holding which
 * BookNoteSheet is open. Kind 0 opens the move-target sheet. Kinds 1, 2 and any other kind each
 * set a chapter display mode and then clear the state to null.
 */
package com.valdelor.book.pkg.ui.book.note;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.ShowChapterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.valdelor.book.pkg.extension.ShowToastKt;

public final class BookDetailStateAction implements Function0 {
    public final MutableState state;
    public final BookNoteViewModel viewModel;
    public final int kind;

    public BookDetailStateAction(BookNoteViewModel bookNoteViewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = bookNoteViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The move sheet opens only when some note id is selected; with none selected a
                // toast is shown and the state is left as it was.
                BookNoteViewModel bookNoteViewModel = this.viewModel;
                if (bookNoteViewModel.getSelectedNoteIds().isEmpty()) {
                    ShowToastKt.showToast("请选择书简");
                } else {
                    this.state.setValue(BookNoteSheet.MoveTarget);
                }
                return Unit.INSTANCE;
            case 1:
                // The view model gets the new mode before the state is cleared, so the mode is
                // already in place when the sheet state changes.
                this.viewModel.setShowChapter(ShowChapterType.SHOW_ALL);
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setShowChapter(ShowChapterType.SHOW_ONLY_NOTE);
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.setShowChapter(ShowChapterType.HIDE);
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
