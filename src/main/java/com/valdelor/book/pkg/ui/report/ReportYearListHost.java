/*
 * Empty interface; Hilt_YearReadingListFragment casts its generated component to this type.
 */
package com.valdelor.book.pkg.ui.report;

public interface ReportYearListHost {
}
