/*
 * Marker type with exactly one instance, reached through INSTANCE; the private constructor
 * prevents any other.
 */
package app.chart4;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
