/*
 * Picks the larger of two dimensions; on a tie, element1 wins.
 */
package compare;

import units.Dimension;

public class MaxComparables extends ComparableUtils {

    public static Comparable max(Dimension element1, Dimension element2) {
        return element1.compareTo(element2) >= 0 ? element1 : element2;
    }
}
