/*
 * Empty final class; the int argument of its public constructor goes unused.
 */
package io.github.inflationx.viewpump;

public final class h_2 {
    public h_2(int marker) {
        this();
    }

    private h_2() {
    }
}
