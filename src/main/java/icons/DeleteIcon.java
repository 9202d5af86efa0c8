/*
 * Builds the "Rounded.Delete" vector once and caches it in cachedVector. The first subpath is a
 * box spanning x 6 to 18 and y 7 to 21 with 2-unit rounded corners. The second is a bar from y 4
 * to 6 with rounded ends and a tab rising to y 3 between x 9.91 and 14.09.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector.Builder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class DeleteIcon {

    public static ImageVector cachedVector;

    /**
     * Builds "Rounded.Delete" on the first call and caches it. The path has two runs, each closed
     * by path.close(): the first starts at 6,19, the second at 18,4. Both go into one
     * vector.
     */
    public static final ImageVector getDeleteIcon() {
        ImageVector cached = cachedVector;
        if (cached != null) {
            return cached;
        }
        Builder builder = IconVectors.roundedIconBuilder("Rounded.Delete");
        PathBuilder path = new PathBuilder().moveTo(6.0f, 19.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(8.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        // After the bottom edge and lower-right corner, the pen is at 18,19, and vLineTo(9) climbs
        // the right side.
        path.verticalLineTo(9.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.horizontalLineTo(8.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(10.0f);
        path.close();
        // moveTo starts a new subpath, so the bar is not joined to the box by a connecting line.
        path.moveTo(18.0f, 4.0f);
        path.horizontalLineToRelative(-2.5f);
        // This step takes the pen from 15.5,4 to 14.79,3.29, and the following curve lands at
        // 14.09,3, the top of the tab.
        path.lineToRelative(-0.71f, -0.71f);
        path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
        path.horizontalLineTo(9.91f);
        path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
        path.lineTo(8.5f, 4.0f);
        path.horizontalLineTo(6.0f);
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        path.horizontalLineToRelative(12.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        path.close();
        IconVectors.addIconPath(builder, path.getNodes());
        return cachedVector = builder.build();
    }
}
