/*
 * Holds one static ImageVector slot that starts as null; this class never assigns it.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconCacheF {
    public static ImageVector cachedVector;

}
