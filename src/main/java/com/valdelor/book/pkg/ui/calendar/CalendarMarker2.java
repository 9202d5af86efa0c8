/*
 * Empty marker interface with no members; implementers gain no methods from it.
 */
package com.valdelor.book.pkg.ui.calendar;

public interface CalendarMarker2 {}
