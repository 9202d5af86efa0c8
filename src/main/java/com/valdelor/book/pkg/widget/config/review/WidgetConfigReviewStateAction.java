package com.valdelor.book.pkg.widget.config.review;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Target must be a MutableState for kinds 0 and 1 and the activity for any other kind. A mismatch throws
 * ClassCastException.
 */
public final class WidgetConfigReviewStateAction implements Function0 {
    // 0: expands, 1: collapses, otherwise finishes the activity
    public final int kind;
    public final Object target;

    public WidgetConfigReviewStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default: {
                WidgetConfigReviewComposeActivity activity = (WidgetConfigReviewComposeActivity) this.target;
                // This must come before finish() so any result it sets is still delivered.
                activity.finishWithWidgetResult();
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
