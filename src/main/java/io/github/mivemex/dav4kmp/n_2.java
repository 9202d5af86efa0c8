/*
 * Singleton: the private constructor allows only the instance held in static field a.
 */
package io.github.mivemex.dav4kmp;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {}
}
