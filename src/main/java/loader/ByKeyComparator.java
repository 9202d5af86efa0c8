/*
 * Orders two ReviewItemComposable objects by their key fields through
 * ComparableUtils.compareNullable; any other argument type fails the cast.
 */
package loader;

import java.util.Comparator;

import compare.ComparableUtils;

public final class ByKeyComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparableUtils.compareNullable(((ReviewItemComposable) first).key, ((ReviewItemComposable) second).key);
    }
}
