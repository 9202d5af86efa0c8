/*
 * Refreshes the book detail screen each time its lifecycle owner resumes. Once registered as an
 * observer, it reloads the book info and hands the same book id to the status, record and note
 * view models.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel;

/**
 * Holds one fixed book id, so every resume reloads that same book until a new observer is
 * registered.
 */
public final class BookResumeObserver implements LifecycleEventObserver {
    public final BookDetailStatusViewModel statusViewModel;
    public final String bookId;
    public final BookDetailViewModel detailViewModel;
    public final BookRecordViewModel recordViewModel;
    public final BookNoteViewModel noteViewModel;

    public BookResumeObserver(BookDetailViewModel detailViewModel, BookDetailStatusViewModel statusViewModel, String bookId, BookRecordViewModel recordViewModel, BookNoteViewModel noteViewModel) {
        this.detailViewModel = detailViewModel;
        this.statusViewModel = statusViewModel;
        this.bookId = bookId;
        this.recordViewModel = recordViewModel;
        this.noteViewModel = noteViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All other lifecycle events are ignored, so coming back from another screen repeats the
        // refresh every time.
        if (event == Lifecycle.Event.ON_RESUME) {
            // Book info is refreshed first, and then the three view models receive the id in a
            // fixed order.
            this.detailViewModel.refreshBookInfo();
            this.statusViewModel.setBookId(this.bookId);
            this.recordViewModel.setBookId(this.bookId);
            this.noteViewModel.setBookId(this.bookId);
        }
    }
}
