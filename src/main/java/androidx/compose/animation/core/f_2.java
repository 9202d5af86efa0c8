/*
 * Empty class whose public int constructor ignores its argument and delegates to the private
 * no-arg constructor.
 */
package androidx.compose.animation.core;

public final class f_2 {

    public f_2(int i) {
        this();
    }

    private f_2() {
    }
}
