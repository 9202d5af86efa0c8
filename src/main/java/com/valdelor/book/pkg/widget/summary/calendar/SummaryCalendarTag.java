/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package com.valdelor.book.pkg.widget.summary.calendar;

public interface SummaryCalendarTag {
}
