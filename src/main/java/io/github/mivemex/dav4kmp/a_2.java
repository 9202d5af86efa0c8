package io.github.mivemex.dav4kmp;

import app.helper.d0;

/**
 * Holds the shared logger named "Dav4Jvm".
 */
public final class a_2 {
    /**
     * The private constructor leaves this field as the only instance.
     */
    public static final a_2 a = new a_2();
    public static final dq.b_2 b = d0.h("Dav4Jvm");

    private a_2() {}
}
