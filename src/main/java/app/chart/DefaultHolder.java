/*
 * Stateless singleton with a private constructor, reached through INSTANCE.
 */
package app.chart;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {
    }
}
