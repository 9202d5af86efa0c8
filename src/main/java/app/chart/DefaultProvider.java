/*
 * Interface whose only member is the constant DEFAULT, bound to the DefaultHolder singleton.
 */
package app.chart;

public interface DefaultProvider {
    DefaultHolder DEFAULT = DefaultHolder.INSTANCE;
}
