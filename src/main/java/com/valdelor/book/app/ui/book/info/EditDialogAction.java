/*
 * Opens an input popup for editing one book field, chosen by kind: total word count, price, or
 * total page count. Each popup is prefilled from the state and confirmed through a
 * BookDetailActionHandler bound to the view model.
 */
package com.valdelor.book.app.ui.book.info;

import androidx.compose.runtime.State;

import com.valdelor.panda.shared.domain.progress.Progress;
import com.valdelor.panda.shared.domain.types.ProgressType;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;

import app.core.UiHelpersKt;

public final class EditDialogAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final State state;
    public final BookInfoViewModel viewModel;

    public EditDialogAction(State state, BookInfoViewModel bookInfoViewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = bookInfoViewModel;
    }

    @Override
    public final Object invoke() {
        State state = this.state;
        int i = this.kind;
        BookInfoViewModel bookInfoViewModel = this.viewModel;
        switch (i) {
            case 0:
                // A count of zero prefills an empty box instead of "0". For example, a count of
                // 120000 prefills "120000".
                UiHelpersKt.createInputConfirmPopup("总字数", ((Number) state.getValue()).intValue() == 0 ? "" : String.valueOf(((Number) state.getValue()).intValue()), "请输入总字数", new BookDetailActionHandler(bookInfoViewModel, 15), 112);
                return kotlin.Unit.INSTANCE;
            case 1:
                // The price is formatted with priceText before it is prefilled, and zero again
                // gives an empty box.
                UiHelpersKt.createInputConfirmPopup("价格", ((Number) state.getValue()).intValue() == 0 ? "" : com.patrykandpatrick.vico.views.common.d_2.priceText(((Number) state.getValue()).intValue(), null), "请输入书籍价格", new BookDetailActionHandler(bookInfoViewModel, 10), 96);
                return kotlin.Unit.INSTANCE;
            default:
                // Here the state holds a Progress, not a Number. Total pages can be edited only
                // when the progress type is PAGE or PAGE_NO_TIME, and for any other type the click
                // does nothing.
                if (((Progress) state.getValue()).getProgressType() == ProgressType.PAGE || ((Progress) state.getValue()).getProgressType() == ProgressType.PAGE_NO_TIME) {
                    UiHelpersKt.createInputConfirmPopup("总页数", String.valueOf(((Progress) state.getValue()).getTotalProgress()), "请输入总页数", new BookDetailActionHandler(bookInfoViewModel, 9), 112);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
