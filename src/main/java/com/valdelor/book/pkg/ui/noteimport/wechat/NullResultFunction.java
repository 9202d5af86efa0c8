package com.valdelor.book.pkg.ui.noteimport.wechat;

/**
 * Shared stateless function that ignores its argument and always returns null.
 */
public final class NullResultFunction implements jk.k_2 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
