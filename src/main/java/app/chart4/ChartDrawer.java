/*
 * Contract for drawing into the rectangle at x, y with the given width and height.
 */
package app.chart4;

import com.patrykandpatrick.vico.views.cartesian.o_2;

public interface ChartDrawer {
    void draw(o_2 context, float x, float y, float width, float height);
}
