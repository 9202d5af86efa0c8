/*
 * Exposes the shared MarkerDefaults instance as a constant to implementing classes.
 */
package app.chart2;

public interface MarkerConstants {

    MarkerDefaults defaults = MarkerDefaults.instance;
}
