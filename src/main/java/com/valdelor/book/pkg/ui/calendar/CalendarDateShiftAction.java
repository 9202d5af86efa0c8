/*
 * Moves the calendar view model's selection by one month, counting from the start of the currently
 * selected month. Kinds 0 and 2 step back with minus, kind 1 and any other value step forward with
 * plus, and every kind passes the result to selectDate.
 */
package com.valdelor.book.pkg.ui.calendar;

import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.DatePeriod;

import kotlin.Unit;

public final class CalendarDateShiftAction implements Function0 {
    /**
     * Chooses the direction and is fixed at construction.
     */
    public final int kind;
    public final CalendarViewModel viewModel;

    public CalendarDateShiftAction(CalendarViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    CalendarViewModel calendarViewModel = viewModel;
                    // DatePeriod(0, 1, 0) is zero years, one month and zero days. From the first
                    // of March this selects the first of February, and from the first of January
                    // it selects December of the year before. Because the base is always a month
                    // start, the day stays on the first and no month-length clamping can occur.
                    calendarViewModel.selectDate(kotlinx.datetime.LocalDateKt.minus(calendarViewModel.getSelectedMonthStart(), new DatePeriod(0, 1, 0)));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CalendarViewModel calendarViewModel = viewModel;
                    // This is the forward step; from the first of December it rolls into January
                    // of the next year.
                    calendarViewModel.selectDate(kotlinx.datetime.LocalDateJvmKt.plus(calendarViewModel.getSelectedMonthStart(), new DatePeriod(0, 1, 0)));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CalendarViewModel calendarViewModel = viewModel;
                    calendarViewModel.selectDate(kotlinx.datetime.LocalDateKt.minus(calendarViewModel.getSelectedMonthStart(), new DatePeriod(0, 1, 0)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    CalendarViewModel calendarViewModel = viewModel;
                    calendarViewModel.selectDate(kotlinx.datetime.LocalDateJvmKt.plus(calendarViewModel.getSelectedMonthStart(), new DatePeriod(0, 1, 0)));
                    return Unit.INSTANCE;
                }
        }
    }
}
