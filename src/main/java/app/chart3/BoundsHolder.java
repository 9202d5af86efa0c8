/*
 * Keeps a final reference to a RectF that starts with all edges at zero. The rectangle's contents
 * can change, but the reference cannot.
 */
package app.chart3;

import android.graphics.RectF;

public final class BoundsHolder {
  public final RectF bounds;

  public BoundsHolder() {
    this.bounds = new RectF();
  }
}
