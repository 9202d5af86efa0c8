/*
 * Builds a shape outline as two ordered lists: path operations, which applyToPath replays onto an
 * android Path, and edge operations for drawing along the outline. lineTo and addArc each append
 * to both lists and update a running pen state made of the current point and heading. When the
 * heading changes, rotateTo first inserts a zero-size arc at the current point for the corner.
 * reset clears both lists and restarts the pen; the constructor calls it, so a new builder starts
 * at the origin with heading 270.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import app.render.ShapeDrawContext;

// Class for creating paths with additional edge information that can then be drawn on a canvas.
public class ShapePathBuilder
{
    public final ArrayList pathOperations;
    public final ArrayList edgeOperations;
    /**
     * This is the heading in degrees that rotateTo compares against to decide whether a corner
     * edge is needed.
     */
    public float currentAngle;
    public float currentX;
    public float currentY;
    /**
     * reset sets this to (start heading + sweep) mod 360; with the constructor's values it is 270.
     */
    public float endAngle;
    public float startX;
    public float startY;

    // Abstract class for wrapping Path and Matrix operations
    public abstract static class PathOperation
    {
        public final Matrix matrix = new Matrix();

        public abstract void apply(final Matrix matrix, final Path path);
    }

    public static class PathLineOperation extends PathOperation
    {
        public float x;
        public float y;

        @Override
        public final void apply(final Matrix matrix, final Path path)
        {
            // Moves the path back into local coordinates so that x and y apply untransformed, then
            // reapplies the matrix; the instance matrix serves as scratch space for the inverse.
            final Matrix matrix2 = this.matrix;
            matrix.invert(matrix2);
            path.transform(matrix2);
            path.lineTo(x, y);
            path.transform(matrix);
        }
    }

    // Abstract class for wrapping edge Canvas operations
    public abstract static class EdgeOperation
    {
        public static final Matrix IDENTITY_MATRIX;

        static
        {
            IDENTITY_MATRIX = new Matrix();
        }

        public final Matrix matrix = new Matrix();

        public abstract void draw(
                final Matrix matrix, final ShapeDrawContext zComposeShapeRenderer, final int n,
                final Canvas canvas);
    }

    public ShapePathBuilder()
    {
        this.pathOperations = new ArrayList();
        this.edgeOperations = new ArrayList();
        this.reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void addArc(final float left, final float top, final float right, final float bottom, final float startAngle, float n3)
    {
        final PathArcOperation zComposeShapePathArcOperation = new PathArcOperation(left, top, right, bottom);
        zComposeShapePathArcOperation.startAngle = startAngle;
        zComposeShapePathArcOperation.sweepAngle = n3;
        pathOperations.add(zComposeShapePathArcOperation);
        final ArcEdgeOperation zComposeShapeArcEdgeOperation = new ArcEdgeOperation(zComposeShapePathArcOperation);
        final float n5 = startAngle + n3;
        boolean b;
        // A negative sweep reverses the direction of travel, so the entry and exit headings both
        // turn by 180. Start 90 with sweep -90 enters at 270 and leaves at 180. Start 0 with sweep
        // 90 enters at 0 and leaves at 90.
        if (n3 >= 0.0F)
        {
            b = false;
        }
        else
        {
            b = true;
        }
        if (b)
        {
            n3 = (180.0f + n5) % 360.0f;
        }
        else
        {
            n3 = n5;
        }
        float n6;
        if (b)
        {
            n6 = (startAngle + 180.0f) % 360.0f;
        }
        else
        {
            n6 = startAngle;
        }
        rotateTo(n6);
        edgeOperations.add(zComposeShapeArcEdgeOperation);
        currentAngle = n3;
        final double radians = Math.toRadians(n5);
        // The new pen point lies on the ellipse at the end angle: bounds 0,0,100,50 with end angle
        // 90 give x = 50 + 50·0 = 50 and y = 25 + 25·1 = 50.
        currentX = (right - left) / 2.0f * (float) Math.cos(radians) + (left + right) * 0.5f;
        currentY = (top + bottom) * 0.5f + (bottom - top) / 2.0f * (float)Math.sin(radians);
    }

    public final void rotateTo(final float n)
    {
        final float currentAngle = this.currentAngle;
        if (currentAngle == n)
        {
            return;
        }
        float n2;
        // The turn is taken as a positive angle in 0..360. A turn over 180 adds no corner and
        // leaves currentAngle as it was, so going from 270 to 0 adds a 90-degree arc, but going
        // from 0 to 270 adds nothing.
        if ((n2 = (n - currentAngle + 360.0f) % 360.0f) > 180.0f)
        {
            return;
        }
        final PathArcOperation arcOperation =
                new PathArcOperation(currentX, currentY, currentX, currentY);
        arcOperation.startAngle = currentAngle;
        arcOperation.sweepAngle = n2;
        edgeOperations.add(new ArcEdgeOperation(arcOperation));
        this.currentAngle = n;
    }

    public final void applyToPath(final Matrix matrix, final Path path)
    {
        final ArrayList arrayList = pathOperations;
        // The order matters because each line continues from wherever the previous operation left
        // the path.
        for (int size = arrayList.size(), i = 0; i < size; ++i)
        {
            ((PathOperation) arrayList.get(i)).apply(matrix, path);
        }
    }

    public final void lineTo(final float n, final float n2)
    {
        final PathLineOperation pathLineOperation = new PathLineOperation();
        pathLineOperation.x = n;
        pathLineOperation.y = n2;
        pathOperations.add(pathLineOperation);
        final LineEdgeOperation lineEdgeOperation =
                new LineEdgeOperation(pathLineOperation, currentX, currentY);
        // The edge's angle plus 270 is used both to insert any corner before the line and as the
        // heading after it.
        final float a = lineEdgeOperation.getAngle() + 270.0F;
        final float n3 = lineEdgeOperation.getAngle() + 270.0F;
        rotateTo(a);
        edgeOperations.add(lineEdgeOperation);
        currentAngle = n3;
        currentX = n;
        currentY = n2;
    }

    public final void reset(final float startX, final float startY, final float currentAngle, final float n4)
    {
        this.startX = startX;
        this.startY = startY;
        currentX = startX;
        currentY = startY;
        this.currentAngle = currentAngle;
        this.endAngle = (currentAngle + n4) % 360.0F;
        pathOperations.clear();
        edgeOperations.clear();
    }
}
