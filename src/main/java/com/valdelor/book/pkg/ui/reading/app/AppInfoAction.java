/*
 * Function0 that binds one ReadAppInfo to a one-argument callback, so code that expects a
 * no-argument action can still deliver the item. LazyAppItemContent creates and remembers one per
 * list entry for each of its pin, hide and open callbacks, then hands them to ReadAppItem.
 */
package com.valdelor.book.pkg.ui.reading.app;

import com.valdelor.panda.shared.domain.read.ReadAppInfo;

import kotlin.Unit;

public final class AppInfoAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final ReadAppInfo appInfo;
    public final int kind;


    public AppInfoAction(kotlin.jvm.functions.Function1 function1, ReadAppInfo readAppInfo, int i) {
        this.kind = i;
        this.callback = function1;
        this.appInfo = readAppInfo;
    }


    /**
     * The callback's own result is discarded and Unit.INSTANCE is returned. A null callback is not
     * caught at construction and fails with NullPointerException only when invoked.
     */
    @Override
    public final Object invoke() {
        // Every kind, including unlisted ones, makes the same call. LazyAppItemContent still
        // passes 0, 1 and 2 for pin, hide and open, but the kind changes nothing here.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.appInfo);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.appInfo);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.appInfo);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.appInfo);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.appInfo);
                return Unit.INSTANCE;
        }
    }
}
