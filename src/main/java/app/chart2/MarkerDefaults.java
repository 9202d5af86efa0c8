/*
 * Keeps one shared instance; the private constructor blocks creation outside the class.
 */
package app.chart2;

public final class MarkerDefaults {

    public static final MarkerDefaults instance = new MarkerDefaults();

    private MarkerDefaults(){

    }
}
