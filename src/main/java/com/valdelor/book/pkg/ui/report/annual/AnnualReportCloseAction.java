package com.valdelor.book.pkg.ui.report.annual;

import wj.y_2;

public final class AnnualReportCloseAction implements jk.a_2 {
    public final AnnualReportActivity activity;

    public AnnualReportCloseAction(AnnualReportActivity annualReportActivity) {
        this.activity = annualReportActivity;
    }

    /**
     * Closes the annual report by finishing its activity, then returns y_2.a as the result.
     */
    @Override
    public final Object invoke() {
        int i = AnnualReportActivity.DEFAULT_INDEX;
        this.activity.finish();
        return y_2.a;
    }
}
