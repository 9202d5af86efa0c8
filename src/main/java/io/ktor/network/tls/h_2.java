/*
 * Empty class; the public int constructor ignores its argument and calls the private no-arg
 * constructor.
 */
package io.ktor.network.tls;

public final class h_2 {

    public h_2(int i) {
        this();
    }

    private h_2() {
    }
}
