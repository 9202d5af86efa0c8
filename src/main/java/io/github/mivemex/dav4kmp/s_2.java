/*
 * Empty final class whose int constructor discards its argument.
 */
package io.github.mivemex.dav4kmp;

public final class s_2 {
    public s_2(int marker) {
        this();
    }

    private s_2() {}
}
