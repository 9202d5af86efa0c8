/*
 * Builds the "Rounded.Check" vector on first use and caches it in cachedVector. The one closed
 * path is a check mark with its inner corner at 9,16.17: a short stroke down-left to about
 * 4.12,12.7 and a long stroke up-right to 20.29,7.71, each end rounded by two relative curves.
 */
package icons;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.l2_2;
import androidx.compose.ui.graphics.vector.ImageVector.Builder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class CheckIcon {

    public static ImageVector cachedVector;

    public static final ImageVector getCheckIcon() {
        ImageVector cached = cachedVector;
        if (cached != null) {
            return cached;
        }
        Builder builder = new Builder("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder();
        path.moveTo(9.0f, 16.17f);
        path.lineTo(5.53f, 12.7f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        // Moving 4.18 in each direction from 4.12,14.11 reaches 8.30,18.29, the bottom of the
        // check.
        path.lineToRelative(4.18f, 4.18f);
        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.lineTo(20.29f, 7.71f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.lineTo(9.0f, 16.17f);
        path.close();
        Builder.a(builder, path.getNodes(), new SolidColor(Color.c), l2_2.c);
        // The vector is stored before returning, so every later call takes the early return above.
        ImageVector built = builder.build();
        cachedVector = built;
        return built;
    }
}
