/*
 * Stateless final class; the public constructor ignores its int.
 */
package io.github.mivemex.dav4kmp;

public final class l_2 {
    public l_2(int marker) {
        this();
    }

    private l_2() {}
}
