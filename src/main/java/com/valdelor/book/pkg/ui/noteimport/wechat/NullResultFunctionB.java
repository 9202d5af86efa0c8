/*
 * Stateless singleton callback: whatever it receives, invoke returns null, so callers get no value
 * from it.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

public final class NullResultFunctionB implements kotlin.jvm.functions.Function1 {
    public static final NullResultFunctionB INSTANCE = new NullResultFunctionB();

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
