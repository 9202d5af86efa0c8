package com.valdelor.book.pkg.ui.book.note;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel;

/**
 * Reloads notes on every ON_RESUME, including the first one. All other lifecycle events are
 * ignored.
 */
public final class ResumeObserver implements s_2 {
    public final BookNoteViewModel viewModel;

    public ResumeObserver(BookNoteViewModel bookNoteViewModel) {
        this.viewModel = bookNoteViewModel;
    }

    @Override // androidx.lifecycle.s_2
    public final void onStateChanged(u_2 lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.viewModel.reload(false);
        }
    }
}
