/*
 * Wraps a context in a ThemedContext when the attributes or default style set a material theme
 * overlay, then applies any android or app theme attribute on top. Without an overlay, or when the
 * context is already a ThemedContext for that same overlay, the original context is returned.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import wrapper.ThemedContext;

public class ThemeOverlayUtil {

  private ThemeOverlayUtil() {
  }

  public static final int[] themeAttrs =
      new int[] {
          android.R.attr.theme,
          R.attr.theme
      };
  public static final int[] overlayAttrs = new int[] {R.attr.materialThemeOverlay};

  public static Context wrapWithOverlay(Context context,
      AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Wrap the context if the material theme overlay is set.
    int themeOverlayResourceId;
    TypedArray array = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    themeOverlayResourceId = array.getResourceId(0, 0);
    array.recycle();

    boolean alreadyWrapped = false;
    if (themeOverlayResourceId != 0
        && context instanceof ThemedContext) {
      // Comparing resource ids keeps the same overlay from being stacked twice when an already
      // wrapped context comes back in.
      alreadyWrapped = ((ThemedContext) context).themeResId == themeOverlayResourceId;
    }

    if (themeOverlayResourceId != 0 && !alreadyWrapped) {
      ThemedContext wrapped = new ThemedContext(context, themeOverlayResourceId);

      // The theme attributes are read from the original context.
      array = context.obtainStyledAttributes(attrs, themeAttrs);
      // android:theme at index 0 wins, and the app theme at index 1 is read only when the first is
      // unset (0).
      int themeResId = array.getResourceId(0, 0);
      if (themeResId == 0) {
        themeResId = array.getResourceId(1, 0);
      }
      array.recycle();
      if (themeResId != 0) {
        // Passing true as the force flag lets this theme override values the overlay already set.
        wrapped.getTheme().applyStyle(themeResId, true);
      }
      return wrapped;
    }
    return context;
  }
}
