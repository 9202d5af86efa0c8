/*
 * Stateless singleton: the private constructor leaves INSTANCE as its only object.
 */
package com.valdelor.book.pkg.ui.report.annual;

public final class AnnualReportDefaults {
    public static final AnnualReportDefaults INSTANCE = new AnnualReportDefaults();

    private AnnualReportDefaults() {
    }
}
