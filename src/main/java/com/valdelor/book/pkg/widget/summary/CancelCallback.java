/*
 * CancelListener that invokes the Function0 it was given when onCancel fires, and does nothing
 * when that callback is null. The int code is kept in a public final field alongside it.
 */
package com.valdelor.book.pkg.widget.summary;

import kotlin.jvm.functions.Function0;

import app.listener.CancelListener;

public final class CancelCallback implements CancelListener {
    public final int code;
    public final Function0 callback;

    public CancelCallback(int code, Function0 callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        CancelHelper helper = CancelHelper.INSTANCE;
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
