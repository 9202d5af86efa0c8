/*
 * Gives every implementing type a DEFAULT constant that points at the shared Defaults singleton.
 */
package app.chart4;

public interface DefaultsProvider {
    Defaults DEFAULT = Defaults.INSTANCE;
}
