package com.valdelor.book.pkg.ui.noteimport.wechat;

/**
 * Shared stateless function that ignores its argument and always returns null.
 */
public final class NullResultFunctionB implements jk.k_2 {
    public static final NullResultFunctionB INSTANCE = new NullResultFunctionB();

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
