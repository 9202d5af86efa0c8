/*
 * Declares an empty interface with no members, so it serves only as a type.
 */
package com.valdelor.book.pkg.ui.calendar;

public interface CalendarCallbacks {
}
