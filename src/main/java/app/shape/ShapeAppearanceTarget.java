/*
 * Declares one method for receiving a ShapeAppearanceModel to apply.
 */
package app.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceTarget {

  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearance);
}
