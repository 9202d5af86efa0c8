/*
 * Lifecycle observer that asks the book detail view model to reload chapters from the database
 * each time its owner resumes, so chapter data is refreshed whenever the screen comes back to the
 * front.
 */
package com.valdelor.book.app.ui.book.info;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;

public final class BookDetailLifecycleObserver implements LifecycleEventObserver {
    public final BookInfoViewModel viewModel;

    public BookDetailLifecycleObserver(BookInfoViewModel bookInfoViewModel) {
        this.viewModel = bookInfoViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            this.viewModel.updateChaptersFromDb();
        }
    }
}
