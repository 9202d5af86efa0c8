/*
 * Runs one reading-page action against the view model, chosen by kind. Kind 0 toggles the reading
 * status. Kind 1 stops the timer and, when that yields timer info, opens the reading record page
 * for the current book. Any other value opens the note detail page for the current book.
 */
package com.valdelor.book.pkg.compose.reading;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity;
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity;
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel$TimerInfo;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReadingNavigationAction implements Function0 {
    public final int kind;
    public final AppReadingViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.toggleReadingStatus();
                return Unit.INSTANCE;
            case 1:
                AppReadingViewModel appReadingViewModel = this.viewModel;
                // stopTimer is called every time kind 1 runs, even when it returns null and no
                // page opens.
                AppReadingViewModel$TimerInfo timerInfo = appReadingViewModel.stopTimer();
                // Only a stopped timer with data opens the record page.
                if (timerInfo != null) {
                    ReadingRecordActivity.Launcher launcher = ReadingRecordActivity.Companion;
                    // The book id is read after the timer stops and is launched together with the
                    // timer info it returned.
                    String bookId = appReadingViewModel.getBookId();
                    launcher.getClass();
                    ReadingRecordActivity.Launcher.launch(bookId, timerInfo);
                }
                return Unit.INSTANCE;
            default:
                NoteDetailActivity.Companion companion = NoteDetailActivity.companion;
                // Any kind other than 0 or 1, negatives included, lands here and opens notes for
                // the view model's current book id.
                String str = this.viewModel.getBookId();
                companion.getClass();
                NoteDetailActivity.Companion.startByBookId(str);
                return Unit.INSTANCE;
        }
    }

    public ReadingNavigationAction(AppReadingViewModel appReadingViewModel, int i) {
        this.kind = i;
        this.viewModel = appReadingViewModel;
    }
}
