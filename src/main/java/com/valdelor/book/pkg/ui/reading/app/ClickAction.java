/*
 * Wraps an AppUtils.AppInfo item and a one-argument callback into a Function0, so a click handler
 * can be passed around without arguments and still deliver its item.
 */
package com.valdelor.book.pkg.ui.reading.app;

import com.blankj.utilcode.util.AppUtils.AppInfo;

import kotlin.Unit;

/**
 * Zero-argument action that passes item to callback. Both kind branches do the same thing.
 */
public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final AppInfo item;
    public final int kind;


    public ClickAction(kotlin.jvm.functions.Function1 function1, AppInfo util, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = util;
    }


    /**
     * The callback's return value is dropped and Unit.INSTANCE is returned in its place.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
