/*
 * Empty interface; Hilt_ReportYearSimpleFragment casts its generated component to this type.
 */
package com.valdelor.book.pkg.ui.report;

public interface ReportYearSimpleHost {
}
