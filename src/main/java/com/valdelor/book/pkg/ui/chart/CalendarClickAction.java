/*
 * Click callback that starts ComposeCalendarActivity through ActivityUtils and returns Unit, as a
 * Kotlin Function0 requires; it takes no arguments and keeps no state.
 */
package com.valdelor.book.pkg.ui.chart;

import com.valdelor.book.pkg.ui.calendar.CalendarActivity;
import com.valdelor.book.pkg.ui.calendar.ComposeCalendarActivity;

public final class CalendarClickAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        CalendarActivity.Companion.getClass();
        com.blankj.utilcode.util.ActivityUtils.startActivity(ComposeCalendarActivity.class);
        return kotlin.Unit.INSTANCE;
    }
}
