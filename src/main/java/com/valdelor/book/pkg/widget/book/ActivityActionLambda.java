/*
 * Zero-argument callback that runs one of three actions on the config activity, chosen by kind.
 * Kind 0 saves and finishes, kind 1 opens the book selector through the activity's launcher, and
 * any other kind finishes the activity. Every branch returns Unit.
 */
package com.valdelor.book.pkg.widget.book;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import helper.BookSelectorLaunchKt;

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
                    activity.launchSaveAndFinish();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BookSelectorLaunchKt.launchBookSelectorWithDefaults(activity.getLauncher(), activity, false, EmptyList.INSTANCE, 8);
                    return Unit.INSTANCE;
                }
            // BaseBookWidgetLambda builds this callback with kind 2, so its remembered back-button
            // action ends up here and closes the activity.
            default:
                {
                    activity.finish();
                    return Unit.INSTANCE;
                }
        }
    }
}
