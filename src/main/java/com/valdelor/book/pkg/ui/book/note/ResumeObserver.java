/*
 * Lifecycle observer that calls reload(false) on the note view model each time its owner reaches
 * ON_RESUME, so every return to the resumed state asks for fresh data. All other events are
 * ignored.
 */
package com.valdelor.book.pkg.ui.book.note;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel;

public final class ResumeObserver implements LifecycleEventObserver {
    public final BookNoteViewModel viewModel;

    public ResumeObserver(BookNoteViewModel bookNoteViewModel) {
        this.viewModel = bookNoteViewModel;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.viewModel.reload(false);
        }
    }
}
