/*
 * Stateless abstract base; the public int constructor ignores its argument and calls the private
 * one.
 */
package app.chart;

public abstract class SizeBase {
    public SizeBase(int i) {
        this();
    }

    private SizeBase() {
    }
}
