package chart.style;

import com.patrykandpatrick.vico.views.cartesian.d0;

public final class ChartDefaults {

    public static final ChartDefaults INSTANCE = new ChartDefaults();

    /**
     * One shared config instance, created when the class loads.
     */
    public static final d0 defaultConfig = new d0(7);

    private ChartDefaults() { }
}
