/*
 * Base for chart component styles that each carry a shape and turn a density and a second float
 * into a float by a formula each subclass supplies. Static initialization builds the shared EMPTY
 * style from 0.0F and the config b_2.b.
 */
package chart.style;

import com.patrykandpatrick.vico.views.cartesian.PassThroughInsetsListener;

public abstract class ChartComponentStyle {

    public static final Companion Companion = new Companion(0);
    public static final EmptyComponentStyle EMPTY;
    public final com.patrykandpatrick.vico.views.common.shape.c_2 shape;

    public ChartComponentStyle(com.patrykandpatrick.vico.views.common.shape.c_2 shape) {
        this.shape = shape;
    }

    /**
     * Has no default: every concrete style must supply its own formula over density and mlc.
     */
    public abstract float compute(float density, float mlc);

    static {
        com.patrykandpatrick.vico.views.common.shape.c_2.v0.getClass();
        PassThroughInsetsListener config = com.patrykandpatrick.vico.views.common.shape.b_2.b;
        EMPTY = new EmptyComponentStyle(0.0F, config);
        com.patrykandpatrick.vico.views.common.shape.f_2 shape = com.patrykandpatrick.vico.views.common.shape.b_2.c;
        new ShapedComponentStyle(100, shape);
    }
}
