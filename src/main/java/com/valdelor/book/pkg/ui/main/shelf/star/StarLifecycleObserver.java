/*
 * A lifecycle observer that drives a BookStarViewModel from its owner's events, and classId
 * chooses between two behaviours. Both refresh the view model on every ON_RESUME. Only a non-zero
 * classId also calls listenStars on ON_CREATE.
 */
package com.valdelor.book.pkg.ui.main.shelf.star;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valdelor.panda.shared.viewmodel.main.shelf.BookStarViewModel;

public final class StarLifecycleObserver implements LifecycleEventObserver {
    public final int classId;
    public final BookStarViewModel $this_initStarViewModel;

    public StarLifecycleObserver(BookStarViewModel viewModel, int i) {
        this.classId = i;
        this.$this_initStarViewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // classId 0 reacts to ON_RESUME alone. Any other value, for example 1, takes the default
        // branch. Both branches ignore all remaining events.
        switch (classId) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    this.$this_initStarViewModel.refresh();
                }
                return;
            default:
                {
                    BookStarViewModel viewModel = this.$this_initStarViewModel;
                    if (event == Lifecycle.Event.ON_CREATE) {
                        viewModel.listenStars();
                    } else if (event == Lifecycle.Event.ON_RESUME) {
                        viewModel.refresh();
                    }
                    return;
                }
        }
    }
}
