/*
 * Singleton holding one shared PassThroughInsetsListener, built with argument 7. The private
 * constructor allows no other instances.
 */
package chart.style;

import com.patrykandpatrick.vico.views.cartesian.PassThroughInsetsListener;

public final class ChartDefaults {

    public static final ChartDefaults INSTANCE = new ChartDefaults();

    public static final PassThroughInsetsListener defaultConfig = new PassThroughInsetsListener(7);

    private ChartDefaults() { }
}
