/*
 * Lifecycle observer that copies the book id from BookDetailViewModel into
 * BookDetailStatusViewModel on every ON_RESUME event, so the status view model is set to the
 * detail view model's current book each time the owner resumes. Every other lifecycle event is
 * ignored, and the result does not depend on kind.
 */
package com.valdelor.book.pkg.ui.book.status;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel;

public final class ResumeRefreshObserver implements LifecycleEventObserver {
    public final int kind;
    public final BookDetailViewModel detailViewModel;
    public final BookDetailStatusViewModel viewModel;

    public ResumeRefreshObserver(BookDetailStatusViewModel bookDetailStatusViewModel, BookDetailViewModel bookDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = bookDetailStatusViewModel;
        this.detailViewModel = bookDetailViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Both branches do the same thing, so kind does not change the behaviour.
        switch (kind) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The id is read at resume time rather than at construction, so a book id
                    // changed while the owner was paused is picked up.
                    viewModel.setBookId(detailViewModel.getBookId());
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.setBookId(detailViewModel.getBookId());
                }
                return;
        }
    }
}
