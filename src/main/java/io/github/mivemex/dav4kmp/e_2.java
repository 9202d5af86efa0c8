/*
 * Empty final class whose int constructor discards its argument.
 */
package io.github.mivemex.dav4kmp;

public final class e_2 {
    public e_2(int marker) {
        this();
    }

    private e_2() {}
}
