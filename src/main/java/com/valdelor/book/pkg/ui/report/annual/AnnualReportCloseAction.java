package com.valdelor.book.pkg.ui.report.annual;

import kotlin.Unit;

public final class AnnualReportCloseAction implements kotlin.jvm.functions.Function0 {
    public final AnnualReportActivity activity;

    public AnnualReportCloseAction(AnnualReportActivity annualReportActivity) {
        this.activity = annualReportActivity;
    }

    /**
     * Closes the annual report by finishing its activity, then returns Unit.INSTANCE as the result.
     */
    @Override
    public final Object invoke() {
        int i = AnnualReportActivity.DEFAULT_INDEX;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
