package app.time;

import app.enums.EnumEntryList;

import java.time.DayOfWeek;

public abstract class WeekDays {
    /**
     * Entries follow DayOfWeek.values() order, from MONDAY through SUNDAY.
     */
    public static final EnumEntryList ALL_DAYS = kotlin.enums.a_2.a(DayOfWeek.values());
}
