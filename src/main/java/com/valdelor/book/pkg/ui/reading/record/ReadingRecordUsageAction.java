/*
 * Action that, by kind, either navigates a ComposeNavController to the app-usage supplement route
 * with selectOnly=true or calls ReviewUiKt.launch on a ContextHolder.
 */
package com.valdelor.book.pkg.ui.reading.record;

import app.setup.ComposeNavController;
import app.setup.FragmentNavController;

import kotlin.jvm.functions.Function0;

import app.helper.ReviewUiKt;

import holder.ContextHolder;

import kotlin.Unit;

public final class ReadingRecordUsageAction implements Function0 {
    public final int kind;
    /**
     * Must be a ComposeNavController when kind is 0 and a ContextHolder for any other kind, or the
     * cast in invoke() throws ClassCastException.
     */
    public final Object target;

    public ReadingRecordUsageAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FragmentNavController.navigate((ComposeNavController) this.target, "READ_APP_USAGE_SUPPLEMENT?selectOnly=true");
                return Unit.INSTANCE;
            default:
                ReviewUiKt.launch((ContextHolder) this.target, null, false, null, 15);
                return Unit.INSTANCE;
        }
    }
}
