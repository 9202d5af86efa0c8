/*
 * Orders CalendarRecordData items by ascending row using compareValues, which places null before
 * any value.
 */
package com.valdelor.book.pkg.ui.calendar;

import com.valdelor.panda.shared.viewmodel.calendar.CalendarRecordData;

import java.util.Comparator;

public final class CalendarRecordRowComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CalendarRecordData) o1).getRow(), ((CalendarRecordData) o2).getRow());
    }
}
