/*
 * Stateless final class; its public constructor ignores the int argument.
 */
package io.github.mivemex.dav4kmp;

public final class b_2 {
    public b_2(int marker) {
        this();
    }

    private b_2() {}
}
