/*
 * Supplier that, when invoked, calls the static exitAndReset of one of two reading timer
 * activities and returns its result. kind 0 casts the held activity to ReadingTimerActivity and
 * any other kind casts it to ReadingTimerComposeActivity. If the activity is the wrong type, the
 * cast throws ClassCastException.
 */
package com.valdelor.book.pkg.ui.reading;

import com.evdavex.mojito.base.BaseActivity;

public final class ReadingTimerTargetSupplier implements jk.a_2 {
    public final int kind;

    public final BaseActivity activity;

    public ReadingTimerTargetSupplier(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ReadingTimerActivity.exitAndReset((ReadingTimerActivity) activity);
            default:
                return ReadingTimerComposeActivity.exitAndReset((ReadingTimerComposeActivity) activity);
        }
    }
}
