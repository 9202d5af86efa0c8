/*
 * Empty class whose public constructor ignores its int argument and calls the private no-argument
 * one.
 */
package app.chart;

public final class Defaults {
    public Defaults(int i) {
        this();
    }

    private Defaults() {
    }
}
