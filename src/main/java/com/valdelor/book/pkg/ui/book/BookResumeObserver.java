package com.valdelor.book.pkg.ui.book;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel;

/**
 * Reloads book data every time the owner resumes. This refreshes the screen after returning from
 * other screens.
 */
public final class BookResumeObserver implements LifecycleEventObserver {
    public final BookDetailStatusViewModel bookDetailViewModel;
    public final String bookId;
    public final BookDetailViewModel readingViewModel;
    public final BookRecordViewModel statusViewModel;
    public final BookNoteViewModel progressViewModel;

    public BookResumeObserver(BookDetailViewModel readingViewModel, BookDetailStatusViewModel bookDetailViewModel, String bookId, BookRecordViewModel statusViewModel, BookNoteViewModel progressViewModel) {
        this.readingViewModel = readingViewModel;
        this.bookDetailViewModel = bookDetailViewModel;
        this.bookId = bookId;
        this.statusViewModel = statusViewModel;
        this.progressViewModel = progressViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All lifecycle events other than ON_RESUME are ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            // The book info is refreshed first, then the same book id is pushed into the three
            // other view models.
            this.readingViewModel.refreshBookInfo();
            this.bookDetailViewModel.setBookId(this.bookId);
            this.statusViewModel.setBookId(this.bookId);
            this.progressViewModel.setBookId(this.bookId);
        }
    }
}
