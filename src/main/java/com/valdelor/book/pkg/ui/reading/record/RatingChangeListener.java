/*
 * Action object whose invoke() runs one reading-record view-model operation, picked by the kind
 * code fixed at construction. Kinds 0 and 1 load records only when the view model is neither in
 * list mode nor already loading. Kind 2 opens an input dialog wired to a
 * ReadingRecordInputCallback over the same view model, and any other kind toggles timing.
 */
package com.valdelor.book.pkg.ui.reading.record;

import android.content.Context;

import java.util.List;

import app.func.Function0;

import app.core.UiHelpersKt;

import stdlib.Unit;

import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel;

public final class RatingChangeListener implements Function0 {
    /**
     * Any value other than 0, 1 or 2, such as 3 or -1, reaches the default branch and toggles
     * timing.
     */
    public final int kind;
    public final ReadingRecordViewModel viewModel;

    /**
     * Both constructors store only the view model and kind, so an instance behaves the same
     * whichever one built it.
     */
    public RatingChangeListener(Context context, ReadingRecordViewModel readingRecordViewModel, int i) {
        this.kind = i;
        this.viewModel = readingRecordViewModel;
    }

    public RatingChangeListener(ReadingRecordViewModel readingRecordViewModel, int i) {
        this.kind = i;
        this.viewModel = readingRecordViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ReadingRecordViewModel viewModel = this.viewModel;
                    if (viewModel.isListMode()) {
                        List value = (List) viewModel.records.getValue();
                    } else if (!viewModel.isLoading()) {
                        viewModel.loadRecords();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ReadingRecordViewModel viewModel = this.viewModel;
                    if (viewModel.isListMode()) {
                        List value = (List) viewModel.records.getValue();
                    } else if (!viewModel.isLoading()) {
                        viewModel.loadRecords();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // The dialog is given a ReadingRecordInputCallback built over this same view model
                // with kind 1.
                UiHelpersKt.showInputDialog("\u8fdb\u5ea6\u7c7b\u578b", "",
                        "\u8bf7\u9009\u62e9\u8fdb\u5ea6\u7c7b\u578b\uff1a1-\u7ae0\u8282\uff0c2-\u9875\u7801\uff0c3-\u767e\u5206\u6bd4",
                        new ReadingRecordInputCallback(this.viewModel, 1), 112);
                return Unit.INSTANCE;
            default:
                ReadingRecordViewModel.toggleTiming(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
