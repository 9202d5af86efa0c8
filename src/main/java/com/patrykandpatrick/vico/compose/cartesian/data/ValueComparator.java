/*
 * Comparator that orders ComparableValue instances by their value field.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

import java.util.Comparator;

public final class ValueComparator implements Comparator<ComparableValue> {
    @Override
    public final int compare(ComparableValue comparableValue, ComparableValue comparableValue2) {
        // Delegates the comparison to yj.a_2.b.
        return yj.a_2.b(comparableValue.value, comparableValue2.value);
    }
}
