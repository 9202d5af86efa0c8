/*
 * Builds a right-pointing chevron through the same IconVectors helpers as the back arrow. Its tip
 * is rounded between 17.46,12.70 and 17.46,11.29, and its inner notch is at 14.62,12.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector.Builder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class ArrowForwardIosIcon {
    public static ImageVector cachedVector;

    /**
     * Builds "Rounded.ArrowForwardIos" on the first call and caches it; later calls reuse it. The
     * path starts at 7.38,21.01.
     */
    public static final ImageVector getArrowForwardIosIcon() {
        ImageVector cached = ArrowForwardIosIcon.cachedVector;
        if (cached != null) {
            return cached;
        }
        Builder builder = IconVectors.roundedIconBuilder("Rounded.ArrowForwardIos");
        PathBuilder path = new PathBuilder().moveTo(7.38f, 21.01f);
        path.curveToRelative(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f);
        path.lineToRelative(8.31f, -8.31f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        // From the tip at 17.46,11.29, this line runs back along the upper arm to 9.15,2.98.
        path.lineTo(9.15f, 2.98f);
        path.curveToRelative(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f);
        path.reflectiveCurveToRelative(-0.49f, 1.28f, 0.0f, 1.77f);
        path.lineTo(14.62f, 12.0f);
        path.lineToRelative(-7.25f, 7.25f);
        // This curve ends at 7.37+0.01, 19.25+1.76, which is 7.38,21.01, exactly the starting
        // point, so close adds only a zero-length segment.
        path.curveToRelative(-0.48f, 0.48f, -0.48f, 1.28f, 0.01f, 1.76f);
        path.close();
        IconVectors.addIconPath(builder, path.getNodes());
        return cachedVector = builder.build();
    }
}
