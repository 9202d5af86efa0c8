/*
 * Contract for a chart layer: it builds points for x and y ranges within a container width, builds
 * labels from the model, and reports x extents from horizontal dimensions. The y-extent getters
 * and getExtraBounds return null unless overridden, so an implementer must supply only points,
 * labels and x extents.
 */
package app.chart3;

import com.patrykandpatrick.vico.views.cartesian.layer.u0_2;

import java.util.ArrayList;
import java.util.List;

import ranges.ValueRange;

public interface LayerProvider {
  NoOpLayer NONE = NoOpLayer.INSTANCE;

  default Double getMinY(com.patrykandpatrick.vico.views.cartesian.p_2 model) {
    return null;
  }

  default Double getMaxY(com.patrykandpatrick.vico.views.cartesian.p_2 model) {
    return null;
  }

  ArrayList createPoints(com.patrykandpatrick.vico.views.cartesian.o_2 context, ValueRange xRange, ValueRange yRange, float containerWidth);

  List createLabels(com.patrykandpatrick.vico.views.cartesian.p_2 model, u0_2 horizontalDimensions, ValueRange xRange);

  float getMinX(float labels, com.patrykandpatrick.vico.views.cartesian.p_2 model, u0_2 horizontalDimensions);

  float getMaxX(float labels, com.patrykandpatrick.vico.views.cartesian.p_2 model, u0_2 horizontalDimensions);

  default List getExtraBounds(com.patrykandpatrick.vico.views.cartesian.o_2 context, ValueRange xRange, ValueRange yRange) {
    return null;
  }
}
