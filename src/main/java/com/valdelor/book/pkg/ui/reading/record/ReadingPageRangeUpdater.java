package com.valdelor.book.pkg.ui.reading.record;

import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Receives a start and an end value. Kind 0 stores them as pages and any other kind stores them as
 * percentages.
 */
public final class ReadingPageRangeUpdater implements Function2 {
    public final int kind;
    public final ReadingRecordFragment fragment;

    public ReadingPageRangeUpdater(ReadingRecordFragment readingRecordFragment, int i) {
        this.kind = i;
        this.fragment = readingRecordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed before the switch, so a null or non-Integer argument fails
        // for every kind.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                {
                    ReadingRecordViewModel viewModel = this.fragment.getViewModel();
                    viewModel.setStartPage(intValue);
                    viewModel.setEndPage(intValue2);
                    // Titles are refreshed only after both ends are set.
                    viewModel.updateTitles();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReadingRecordViewModel percentViewModel = this.fragment.getViewModel();
                    percentViewModel.setStartPercent(intValue);
                    percentViewModel.setEndPercent(intValue2);
                    percentViewModel.updateTitles();
                    return Unit.INSTANCE;
                }
        }
    }
}
