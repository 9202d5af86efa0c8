/*
 * Exposes the shared DefaultMarker singleton as an interface constant, which is implicitly public,
 * static and final.
 */
package app.chart3;

public interface ChartDefaults {
  DefaultMarker DEFAULT_MARKER = DefaultMarker.INSTANCE;
}
