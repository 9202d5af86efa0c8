package com.valdelor.book.pkg.widget.compose.test;

import androidx.lifecycle.ViewModelKt;

import app.helper.d0;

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
                    WidgetTestPreviewViewModel viewModel =
                            (WidgetTestPreviewViewModel) ((kotlin.Lazy) activity.viewModel$delegate).getValue();
                    // Init runs again in the view model's own scope with the fixed argument 1001.
                    // The work outlives the click and is cancelled when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new WidgetTestPreviewViewModel$init$1(viewModel, 1001, null));
                    return Unit.INSTANCE;
                }
            case 1:
                // PreviewContent only builds types 0 and 2, so it never reaches this branch.
                d0.V(activity.launcher, activity, false, EmptyList.INSTANCE, 8);
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
