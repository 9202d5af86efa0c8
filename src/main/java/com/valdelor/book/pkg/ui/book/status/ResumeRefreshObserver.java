package com.valdelor.book.pkg.ui.book.status;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel;

/**
 * On every ON_RESUME, the detail view model's current book id is copied into the status view
 * model.
 */
public final class ResumeRefreshObserver implements LifecycleEventObserver {
    public final int eventId;
    public final BookDetailViewModel detailStore;
    public final BookDetailStatusViewModel viewModel;

    public ResumeRefreshObserver(BookDetailStatusViewModel bookDetailStatusViewModel, BookDetailViewModel bookDetailViewModel, int i) {
        this.eventId = i;
        this.viewModel = bookDetailStatusViewModel;
        this.detailStore = bookDetailViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Both branches do the same thing, so eventId does not change the behaviour.
        switch (eventId) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.setBookId(detailStore.getBookId());
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.setBookId(detailStore.getBookId());
                }
                return;
        }
    }
}
