package icons;

import androidx.compose.ui.graphics.vector.f_2;

public abstract class IconCacheI {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public static f_2 cachedVector;
}
