/*
 * Orders ReadAppUsageRecord values by start time, latest first, by swapping the arguments. For
 * example, start times 100 and 200 put 200 ahead.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord;

import java.util.Comparator;

public final class ReadTimeDescComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ReadAppUsageRecord) obj2).getStartTime(), ((ReadAppUsageRecord) obj).getStartTime());
    }
}
