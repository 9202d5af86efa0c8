/*
 * A lifecycle observer that ties a BookStatusViewModel to its owner's events, and classId picks
 * one of two behaviours. On ON_RESUME, both fetch the view model's BookRelViewModel through a
 * Kotlin Lazy and refresh it, so the first access may create it. Only a non-zero classId also
 * calls initialize on ON_CREATE.
 */
package com.valdelor.book.pkg.ui.main.shelf.status;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valdelor.panda.shared.base.app.BookRelViewModel;
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel;

import kotlin.Lazy;

public final class StatusLifecycleObserver implements LifecycleEventObserver {
    public final int classId;
    public final BookStatusViewModel $this_initStatusViewModel;

    public StatusLifecycleObserver(BookStatusViewModel viewModel, int i) {
        this.classId = i;
        this.$this_initStatusViewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Any classId other than 0 takes the default branch. In both branches, events other than
        // ON_CREATE and ON_RESUME do nothing.
        switch (classId) {
            case 0:
                // relViewModel is read through its Lazy on every resume rather than cached in
                // this observer.
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((BookRelViewModel) ((Lazy) this.$this_initStatusViewModel.getBookRelViewModel()).getValue()).refresh();
                }
                return;
            default:
                {
                    BookStatusViewModel bookStatusViewModel = this.$this_initStatusViewModel;
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // initialize receives the LifecycleOwner that sent this event, not an
                        // owner kept by the observer.
                        bookStatusViewModel.initialize(lifecycleOwner);
                    } else if (event == Lifecycle.Event.ON_RESUME) {
                        ((BookRelViewModel) ((Lazy) bookStatusViewModel.getBookRelViewModel()).getValue()).refresh();
                    }
                    return;
                }
        }
    }
}
