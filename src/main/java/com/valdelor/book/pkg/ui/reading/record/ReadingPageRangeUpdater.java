/*
 * Callback that receives a start and an end value, writes them as a range into the reading-record
 * view model, then refreshes its titles. Kind 0 treats the two values as pages; any other kind
 * treats them as percents.
 */
package com.valdelor.book.pkg.ui.reading.record;

import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReadingPageRangeUpdater implements Function2 {
    public final int kind;
    public final ReadingRecordFragment fragment;

    public ReadingPageRangeUpdater(ReadingRecordFragment readingRecordFragment, int i) {
        this.kind = i;
        this.fragment = readingRecordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Integers; unboxing null throws NullPointerException
        // before any setter runs.
        int start = ((Integer) obj).intValue();
        int end = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                {
                    ReadingRecordViewModel viewModel = this.fragment.getViewModel();
                    viewModel.setStartPage(start);
                    viewModel.setEndPage(end);
                    // Titles are refreshed only after both ends are set, so they reflect the
                    // complete new range.
                    viewModel.updateTitles();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReadingRecordViewModel viewModel = this.fragment.getViewModel();
                    viewModel.setStartPercent(start);
                    viewModel.setEndPercent(end);
                    viewModel.updateTitles();
                    return Unit.INSTANCE;
                }
        }
    }
}
