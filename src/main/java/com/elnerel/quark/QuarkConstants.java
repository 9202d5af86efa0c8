/*
 * Because DEFAULT is assigned in the static block rather than inline, it is not a compile-time
 * constant, so reading it initializes the class.
 */
package com.elnerel.quark;

public final class QuarkConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new QuarkConstants();
    }

    private QuarkConstants() {
    }
}
