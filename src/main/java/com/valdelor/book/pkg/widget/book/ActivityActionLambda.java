package com.valdelor.book.pkg.widget.book;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import app.helper.ReviewUiKt;

/**
 * Three actions on one activity, chosen by kind.
 */
public final class ActivityActionLambda implements Function0 {

    public final int kind;

    public final BaseBookWidgetConfigActivity activity;

    public ActivityActionLambda(BaseBookWidgetConfigActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BaseBookWidgetConfigActivity activity = this.activity;
        switch(kind) {
            case 0:
                {
                    // Runs asynchronously, so invoke returns before the coroutine finishes.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new BaseBookWidgetConfigActivity$AppContent$2$2$1$1(activity, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ReviewUiKt.launchBookSelectorWithDefaults$default(activity.viewModel, activity, false, EmptyList.INSTANCE, 8);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 or 1 closes the activity, so an unknown kind never throws.
            default:
                {
                    activity.finish();
                    return Unit.INSTANCE;
                }
        }
    }
}
