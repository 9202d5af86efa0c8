package compare;

import androidx.compose.ui.semantics.d0;

import func.Selector;

public class ComparableUtils {

    /**
     * An empty selector array throws IllegalArgumentException.
     */
    public static d0 withRequirements(final Selector... fs) {
        if (fs.length > 0) {
            return new d0(fs, 2);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static int compareNullable(Comparable element1, Comparable element2) {
        // Nulls sort first: two nulls are equal, and null is less than any value. The same
        // reference returns 0 without calling compareTo.
        if (element1 == element2) return 0;
        if (element1 == null) return -1;
        if (element2 == null) return 1;
        return element1.compareTo(element2);
    }
}
