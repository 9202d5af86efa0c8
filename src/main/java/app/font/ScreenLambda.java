/*
 * Provides a shared single-argument function that ignores its argument and always returns null.
 */
package app.font;

import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements Function1 {
    public static final ScreenLambda INSTANCE = new ScreenLambda();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
