/*
 * Orders calendar records by day through ComparableUtils.compareNullable, in the order that helper
 * gives.
 */
package com.valdelor.panda.shared.viewmodel.calendar;

import compare.ComparableUtils;

import java.util.Comparator;

public final class CalendarDayComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Non-CalendarRecordData arguments throw ClassCastException here.
        CalendarRecordData r1 = (CalendarRecordData) a;
        CalendarRecordData r2 = (CalendarRecordData) b;
        return ComparableUtils.compareNullable(r1.getDay(), r2.getDay());
    }
}
