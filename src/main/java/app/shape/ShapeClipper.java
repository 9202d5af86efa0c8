package app.shape;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

// Class to manage the clipping of a FrameLayout that uses a ShapeAppearanceModel.
public abstract class ShapeClipper {
  public boolean clipEnabled = false;
  public boolean dirty = false;
  public RectF bounds = new RectF();
  public final Path path = new Path();
  public ShapeAppearanceModel shapeAppearanceModel;

  // Builds the clipping path for the current bounds when they are valid and a shape model is set
  public final void buildPath() {
    // Only inverted bounds are skipped; zero-width or zero-height bounds still build.
    if (!(bounds.left <= bounds.right && bounds.top <= bounds.bottom)) {
      return;
    }

    // Without a model, path is left exactly as it was.
    if (shapeAppearanceModel != null) {
      ShapeRenderer.Holder.INSTANCE.drawShape(
        shapeAppearanceModel, 1.0f, this.bounds, null, path
      );
    }
  }

  public abstract void applyClip(FrameLayout view);

  public abstract boolean requiresClip();

}
