/*
 * Helpers for building comparators and comparing values that may be null.
 */
package compare;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public class ComparableUtils {

    /**
     * Passes a non-empty selector array to Kotlin's compareBy; an empty array throws
     * IllegalArgumentException.
     */
    public static Comparator withRequirements(final Function1... fs) {
        if (fs.length > 0) {
            return ComparisonsKt.compareBy(fs);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static int compareNullable(Comparable element1, Comparable element2) {
        // Identical references, including two nulls, give 0, and null sorts before any value:
        // compareNullable(null, 5) returns -1.
        if (element1 == element2) return 0;
        if (element1 == null) return -1;
        if (element2 == null) return 1;
        return element1.compareTo(element2);
    }
}
