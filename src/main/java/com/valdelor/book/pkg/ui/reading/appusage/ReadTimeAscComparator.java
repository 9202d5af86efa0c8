/*
 * Orders ReadAppUsageRecord values by isSupplemented alone, placing false before true. Records
 * with equal flags compare equal, so a stable sort keeps their order.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord;

import java.util.Comparator;

public final class ReadTimeAscComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ReadAppUsageRecord) obj).isSupplemented(), ((ReadAppUsageRecord) obj2).isSupplemented());
    }
}
