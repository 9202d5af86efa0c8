/*
 * Requires one method that maps a c2_2 converter to a g2_2 result.
 */
package androidx.compose.animation.core;

public interface x_2 extends c0 {
    g2_2 a(c2_2 converter);
}
