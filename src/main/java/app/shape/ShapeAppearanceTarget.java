package app.shape;

/**
 * Implemented by objects that accept a replacement ShapeAppearanceModel.
 */
public interface ShapeAppearanceTarget {

  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearance);
}
