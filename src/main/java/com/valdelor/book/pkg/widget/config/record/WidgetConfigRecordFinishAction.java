/*
 * Function0 that closes the record widget configuration activity: invoke calls
 * finishWithWidgetResult on the held activity, then finish, in that order, and returns
 * Unit.INSTANCE, so each instance acts only on the activity it was built with.
 */
package com.valdelor.book.pkg.widget.config.record;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class WidgetConfigRecordFinishAction implements Function0 {
    public final WidgetConfigRecordComposeActivity activity;

    public WidgetConfigRecordFinishAction(WidgetConfigRecordComposeActivity widgetConfigRecordComposeActivity) {
        this.activity = widgetConfigRecordComposeActivity;
    }

    @Override
    public final Object invoke() {
        int stable = WidgetConfigRecordComposeActivity.$stable;
        WidgetConfigRecordComposeActivity activity = this.activity;
        activity.finishWithWidgetResult();
        activity.finish();
        return Unit.INSTANCE;
    }
}
