package com.valdelor.book.pkg.ui.reading.appusage;

import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord;

import java.util.Comparator;

/**
 * Compares by startTime with the records swapped, passing the second record's value first.
 */
public final class ReadTimeDescComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return yj.a_2.b(((ReadAppUsageRecord) obj2).startTime, ((ReadAppUsageRecord) obj).startTime);
    }
}
