/*
 * Renders one day cell by passing the stored record and both flags to CalendarViewKt.DayCell.
 */
package com.valdelor.book.pkg.ui.calendar;

import com.valdelor.panda.shared.viewmodel.calendar.DayBooksRecordData;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DayBooksContent implements Function2 {
    public final DayBooksRecordData record;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public DayBooksContent(DayBooksRecordData record, boolean primaryFlag, boolean secondaryFlag, int flags) {
        this.record = record;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is not read here; updateChangedFlags(1) gives DayCell only the lowest bit, so
        // DayCell compares its parameters itself instead of trusting a caller mask.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CalendarViewKt.DayCell(record, primaryFlag, this.secondaryFlag, composer, changed);
        return Unit.INSTANCE;
    }
}
