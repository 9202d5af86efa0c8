/*
 * Exposes the seven java.time DayOfWeek constants as Kotlin EnumEntries, in declaration order.
 */
package app.time;

import kotlin.enums.EnumEntries;

import java.time.DayOfWeek;

public abstract class WeekDays {
    public static final EnumEntries ALL_DAYS = kotlin.enums.EnumEntriesKt.enumEntries(DayOfWeek.values());
}
