/*
 * Stateless final class whose int constructor discards its argument.
 */
package io.github.inflationx.viewpump;

public final class d_2 {
    public d_2(int marker) {
        this();
    }

    private d_2() {
    }
}
