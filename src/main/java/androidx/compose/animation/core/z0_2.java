/*
 * Implements x_2 by ignoring the converter and returning a new m2_2 built from the stored int.
 * Equality and hash depend only on that int, which defaults to 0.
 */
package androidx.compose.animation.core;

public final class z0_2 implements x_2 {
    public final int a;

    public z0_2(int a) {
        this.a = a;
    }

    public z0_2() {
        this(0);
    }

    @Override
    public final g2_2 a(c2_2 converter) {
        return new m2_2(a);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof z0_2 && ((z0_2) o).a == a;
    }

    @Override
    public final int hashCode() {
        return a;
    }
}
