/*
 * Function1 that ignores its argument and returns null, used through the single shared INSTANCE.
 */
package com.valdelor.book.pkg.ui.account.vip;

import kotlin.jvm.functions.Function1;

public final class NullFunction implements Function1 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override // app.func.Function1
    public final Object invoke(Object argument) {
        return null;
    }
}
