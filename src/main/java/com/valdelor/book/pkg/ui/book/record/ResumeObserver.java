package com.valdelor.book.pkg.ui.book.record;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel;

/**
 * On every ON_RESUME, copies the book id from bookViewModel into recordViewModel, so the
 * record state follows the book current at resume. Other events are ignored.
 */
public final class ResumeObserver implements LifecycleEventObserver {
    public final BookRecordViewModel recordViewModel;
    public final BookDetailViewModel bookViewModel;

    public ResumeObserver(BookRecordViewModel recordViewModel, BookDetailViewModel bookViewModel) {
        this.recordViewModel = recordViewModel;
        this.bookViewModel = bookViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            String currentBookId = bookViewModel.getBookId();
            recordViewModel.setBookId(currentBookId);
        }
    }
}
