/*
 * Final class with no fields; the public constructor ignores its int.
 */
package io.github.inflationx.viewpump;

public final class j_2 {
    public j_2(int marker) {
        this();
    }

    private j_2() {
    }
}
