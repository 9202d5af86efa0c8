/*
 * Builds the 24-unit "Rounded.Add" ImageVector on the first call to getAddIcon and keeps it in
 * cachedVector, so later calls return the same object without rebuilding it. The single closed
 * path is a cross whose arms are 2 units wide and span 5 to 19 on both axes, each arm ending in a
 * rounded cap.
 */
package icons;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.l2_2;
import androidx.compose.ui.graphics.vector.ImageVector.Builder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class AddIcon {
    public static ImageVector cachedVector;

    public static final ImageVector getAddIcon() {
        ImageVector cached = AddIcon.cachedVector;
        if (cached != null) {
            return cached;
        }
        Builder builder = new Builder("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder();
        // The pen starts on the lower edge of the right arm. For example, the bottom cap runs from
        // 13,18 through 12,19 to 11,18, made of one relative curve and its reflection.
        path.moveTo(18.0f, 13.0f);
        path.horizontalLineToRelative(-5.0f);
        path.verticalLineToRelative(5.0f);
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
        path.verticalLineToRelative(-5.0f);
        path.horizontalLineTo(6.0f);
        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
        path.horizontalLineToRelative(5.0f);
        path.verticalLineTo(6.0f);
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
        path.verticalLineToRelative(5.0f);
        path.horizontalLineToRelative(5.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
        path.close();
        // Builder.a receives the path nodes, a SolidColor of Color.c and l2_2.c before build runs.
        Builder.a(builder, path.getNodes(), new SolidColor(Color.c), l2_2.c);
        return cachedVector = builder.build();
    }
}
