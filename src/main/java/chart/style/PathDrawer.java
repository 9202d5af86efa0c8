/*
 * Callback that draws a Path within a context, bounded by the given left, top, right and bottom
 * edges.
 */
package chart.style;

import android.graphics.Path;

import com.patrykandpatrick.vico.views.common.n_2;

public interface PathDrawer {

    ChartDefaults DEFAULT = ChartDefaults.INSTANCE;

    void drawPath(n_2 context, Path path, float left, float top, float right, float bottom);
}
