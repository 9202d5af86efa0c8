/*
 * Contract for collecting points from a model, given a drawing start, pixels per point and an edge
 * position. Both collectors return an ArrayList, and isEnabled is true unless overridden.
 */
package app.chart3;

import java.util.ArrayList;

public interface LayerPoints {
  default boolean isEnabled(com.patrykandpatrick.vico.views.cartesian.p_2 model) {
    return true;
  }

  ArrayList collectPoints(com.patrykandpatrick.vico.views.cartesian.p_2 model, float drawingStart, float pixelsPerPointForRange, EdgePosition edge);

  ArrayList collectStackedPoints(com.patrykandpatrick.vico.views.cartesian.p_2 model, float drawingStart, float pixelsPerPointForRange, EdgePosition edge);
}
