package com.valdelor.book.pkg.widget.compose.test;

import androidx.lifecycle.ViewModelKt;

import helper.BookSelectorLaunchKt;

import kotlin.collections.EmptyList;

import kotlin.Unit;

/** Click actions of the preview screen: 0 re-runs the view model's init, 1 calls the launcher, others close the screen. */
public final class PreviewAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final WidgetTestPreviewActivity activity;

    public PreviewAction(WidgetTestPreviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        WidgetTestPreviewActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    WidgetTestPreviewViewModel viewModel = activity.getViewModel();
                    // Init runs again in the view model's own scope with the fixed argument 1001.
                    // The work outlives the click and is cancelled when the view model is cleared.
                    viewModel.init(1001);
                    return Unit.INSTANCE;
                }
            case 1:
                // TopAppBarContent's button: the book selector, whose pick goes to the view model.
                BookSelectorLaunchKt.launchBookSelectorWithDefaults(activity.getLauncher(), activity, false, EmptyList.INSTANCE, 8);
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
