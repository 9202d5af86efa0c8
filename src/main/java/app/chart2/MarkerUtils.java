/*
 * The public int constructor ignores its argument and delegates to the private one.
 */
package app.chart2;

public final class MarkerUtils {

    public MarkerUtils(int ignored){
        this();
    }

    private MarkerUtils(){}

}
