/*
 * Builds the "Rounded.ArrowBackIosNew" vector once through IconVectors.roundedIconBuilder and
 * IconVectors.addIconPath, then returns the cached copy. The single closed path is a left-pointing
 * chevron whose rounded tip lies near x 6.7 and whose open ends sit at about x 15.1 to 16.9.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector.Builder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class ArrowBackIosNewIcon {
    public static ImageVector cachedVector;

    public static final ImageVector getArrowBackIosNewIcon() {
        ImageVector cached = ArrowBackIosNewIcon.cachedVector;
        if (cached != null) {
            return cached;
        }
        Builder builder = IconVectors.roundedIconBuilder("Rounded.ArrowBackIosNew");
        PathBuilder path = new PathBuilder();
        path.moveTo(16.88f, 2.88f);
        // This lineTo, which targets the current point, and the later lineToRelative(0, 0) are
        // zero-length segments that do not move the pen.
        path.lineTo(16.88f, 2.88f);
        path.curveToRelative(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f);
        // From 15.11,2.88 this diagonal reaches 6.70,11.29, the top of the rounded tip.
        path.lineToRelative(-8.41f, 8.41f);
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.lineToRelative(8.41f, 8.41f);
        path.curveToRelative(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f);
        path.lineToRelative(0.0f, 0.0f);
        path.curveToRelative(0.49f, -0.49f, 0.49f, -1.28f, 0.0f, -1.77f);
        path.lineTo(9.54f, 12.0f);
        path.lineToRelative(7.35f, -7.35f);
        path.curveTo(17.37f, 4.16f, 17.37f, 3.37f, 16.88f, 2.88f);
        path.close();
        IconVectors.addIconPath(builder, path.getNodes());
        return cachedVector = builder.build();
    }
}
