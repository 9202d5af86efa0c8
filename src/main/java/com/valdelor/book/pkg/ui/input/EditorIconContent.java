/*
 * Draws the icon for the TextEditor currently stored in a ResultHolder, as a composable body
 * invoked with a Composer and change flags. When the composer decides to run, an OCR value gets a
 * vector icon traced from path commands, built once and kept in a static field, then painted
 * through rememberVectorPainter. Every other value loads its drawable with
 * painterResource(getRes()). Both branches pass the painter, the enum's name and a color from
 * LoweredMaterial.onBackgroundOf over the theme's color scheme to LoweredMaterial.tintedIcon, and
 * each branch sits in its own keyed replace group.
 */
package com.valdelor.book.pkg.ui.input;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

import com.elnerel.backend.BackendHelpers;
import com.ralnevik.common.ui.editor.TextEditor;

import compose.lowered.LoweredMaterial;

import icons.IconVectors;

import results.ResultHolder;

/**
 * The Function2 contract is untyped: the first argument is cast to Composer and the second to
 * Number, so other argument types fail with ClassCastException inside invoke.
 */
public final class EditorIconContent implements kotlin.jvm.functions.Function2 {

    /**
     * Read afresh on each invocation, so which branch runs depends on the holder's value at
     * composition time, not at construction.
     */
    public final ResultHolder state;

    /** The document scanner icon, built on the first OCR draw. */
    private static androidx.compose.ui.graphics.vector.ImageVector documentScanner;

    public EditorIconContent(ResultHolder holder) {
        this.state = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of changed equal 2 when the caller reports nothing changed: changed = 2
        // gives shouldCompose false, changed = 0 or 3 gives true, and forced is 1 only for 3.
        boolean shouldCompose = (changed & 3) != 2;
        int forced = changed & 1;

        // When shouldExecute returns false, only skipToGroupEnd is called and no icon is produced.
        if (composer.shouldExecute(shouldCompose, forced)) {

            TextEditor textEditor = this.state.value;
            // Enum constants compare by identity, so == matches OCR exactly; a null value falls to
            // the else branch, where getRes() throws NullPointerException.
            if (textEditor == TextEditor.OCR) {
                // The two branches pass different keys to startReplaceGroup, and each closes with its own
                // endReplaceGroup(). Keep the constants distinct and the pairs intact.
                composer.startReplaceGroup(587514621);

                // Local copy of the static cache; on later OCR draws it is non-null, so the vector
                // is reused and the path building below is skipped.
                androidx.compose.ui.graphics.vector.ImageVector constructor = documentScanner;
                // Builds the rounded document scanner icon once and caches it.
                if (constructor == null) {
                    String str = "Rounded.DocumentScanner";
                    float viewportWidth = 24.0f;
                    float viewportHeight = 24.0f;
                    float autoMirror = 24.0f;
                    float rememberVectorPainter = 24.0f;
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = IconVectors.roundedIconBuilder(str);
                    // Four L-shaped corner marks come first, each a closed subpath with arms 2
                    // units thick: top-left from (3,6), top-right from (17,2), bottom-left from
                    // (3,18) and bottom-right from (17,22), each ending at the point it started.
                    androidx.compose.ui.graphics.vector.PathBuilder path = BackendHelpers.startPath(3.0f, 6.0f);
                    path.curveTo(2.45f, 6.0f, 2.0f, 5.55f, 2.0f, 5.0f);
                    path.verticalLineTo(2.0f);
                    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    path.reflectiveCurveTo(6.55f, 3.0f, 6.0f, 3.0f);
                    path.horizontalLineTo(4.0f);
                    path.verticalLineToRelative(2.0f);
                    path.curveTo(4.0f, 5.55f, 3.55f, 6.0f, 3.0f, 6.0f);
                    path.close();
                    path.moveTo(17.0f, 2.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                    path.verticalLineTo(2.0f);
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.horizontalLineToRelative(-3.0f);
                    path.curveTo(17.45f, 1.0f, 17.0f, 1.45f, 17.0f, 2.0f);
                    path.close();
                    path.moveTo(3.0f, 18.0f);
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.verticalLineToRelative(3.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.horizontalLineTo(4.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.curveTo(4.0f, 18.45f, 3.55f, 18.0f, 3.0f, 18.0f);
                    path.close();
                    path.moveTo(17.0f, 22.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.verticalLineToRelative(-3.0f);
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.curveTo(17.45f, 21.0f, 17.0f, 21.45f, 17.0f, 22.0f);
                    path.close();
                    // A rounded rectangle from x 5 to 19 and y 4 to 20 with corner radius 2: it
                    // starts at (19,18), runs left along the bottom edge to x 7, up the left side
                    // to y 6, right along the top to x 17 and down the right side.
                    path.moveTo(19.0f, 18.0f);
                    path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                    path.horizontalLineTo(7.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    path.verticalLineTo(6.0f);
                    path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                    path.horizontalLineToRelative(10.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                    path.verticalLineTo(18.0f);
                    path.close();
                    // Three bars follow at y 9, 12 and 15, each spanning x 9 to 15 with height 2
                    // and round ends of radius 1, traced bottom edge left to right and top edge
                    // right to left, the reverse of the rectangle's turning direction.
                    path.moveTo(9.0f, 9.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.horizontalLineToRelative(4.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.horizontalLineToRelative(-4.0f);
                    path.curveTo(9.45f, 8.0f, 9.0f, 8.45f, 9.0f, 9.0f);
                    path.close();
                    path.moveTo(9.0f, 12.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.horizontalLineToRelative(4.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.horizontalLineToRelative(-4.0f);
                    path.curveTo(9.45f, 11.0f, 9.0f, 11.45f, 9.0f, 12.0f);
                    path.close();
                    path.moveTo(9.0f, 15.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.horizontalLineToRelative(4.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.horizontalLineToRelative(-4.0f);
                    path.curveTo(9.45f, 14.0f, 9.0f, 14.45f, 9.0f, 15.0f);
                    path.close();
                    // addIconPath receives the node list only after every subpath is closed, so
                    // all eight subpaths go to the builder as a single node list.
                    IconVectors.addIconPath(builder, path.getNodes());
                    constructor = builder.build();
                    // Stored only after build() returns, so an exception while building leaves the
                    // cache null and the next OCR draw tries again.
                    documentScanner = constructor;
                }
                String name = textEditor.name();
                long contentColor = LoweredMaterial.onBackgroundOf(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // rememberVectorPainter keeps its painter in this group's slots, which is one
                // reason the OCR branch's group key must stay fixed.
                LoweredMaterial.tintedIcon(VectorPainterKt.rememberVectorPainter(constructor, composer, 0), name, contentColor, composer, 0);

                // Closes the group only after the icon calls, so everything they record stays
                // inside it; because the two branches use different keys, switching between OCR
                // and another editor makes the composer drop the old group's remembered state
                // instead of matching it to the other branch.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(587862007);
                int defaultFlags = 0;
                // getRes() supplies the drawable resource id; the flags value 0 passes no change
                // information to painterResource.
                Painter painterH = androidx.compose.ui.res.PainterResources_androidKt.painterResource(textEditor.getRes(), composer, defaultFlags);
                String name2 = textEditor.name();
                long contentColor2 = LoweredMaterial.onBackgroundOf(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                LoweredMaterial.tintedIcon(painterH, name2, contentColor2, composer, 0);

                // Closes the non-OCR group after tintedIcon, keeping the painterResource call
                // inside the group keyed 587862007.
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both the composed and skipped paths, as Function2 requires an object
        // result.
        return kotlin.Unit.INSTANCE;
    }
}
