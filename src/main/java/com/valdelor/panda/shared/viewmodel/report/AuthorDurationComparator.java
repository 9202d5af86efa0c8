/*
 * Sorts AuthorStat entries by total duration, largest first, because b is compared before a. For
 * example, durations 30 and 90 order as 90, 30.
 */
package com.valdelor.panda.shared.viewmodel.report;

import com.valdelor.panda.shared.domain.report.AuthorStat;

import java.util.Comparator;

public final class AuthorDurationComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AuthorStat) b).getTotalDuration(), ((AuthorStat) a).getTotalDuration());
    }
}
