/*
 * Function0 that passes -1 to one of two ChartViewModel update methods, picked by index, and
 * returns Unit.
 */
package com.valdelor.book.pkg.ui.chart;

import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel;

public final class ChartViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int index; // 0 -> selected bar value, 1 -> selected value
    public final ChartViewModel viewModel;

    public ChartViewModelAction(ChartViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Index 0 goes to updateSelectedBarValue; every other index goes to
                // updateSelectedValue.
                viewModel.updateSelectedBarValue(-1);
                break;
            default:
                viewModel.updateSelectedValue(-1);
                break;
        }
        // Unit is returned whichever update ran.
        return kotlin.Unit.INSTANCE;
    }
}
