/*
 * Sorts ChartValue points by y, highest first, because b's y is compared before a's. For example,
 * y values 2 and 5 order as 5, 2.
 */
package com.valdelor.panda.shared.viewmodel.report;

import com.valdelor.panda.shared.domain.chart.ChartValue;

import java.util.Comparator;

public final class ChartValueComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ChartValue) b).getY(), ((ChartValue) a).getY());
    }
}
