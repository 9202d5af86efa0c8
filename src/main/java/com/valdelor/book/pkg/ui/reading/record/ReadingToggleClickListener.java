/*
 * Click listener that flips a reading state on one of two record fragments, chosen by kind. Kind 0
 * negates the progress fragment's isReading value and writes it back through isReadingState. Any
 * other kind calls toggleTiming on a ReadingRecordFragment.
 */
package com.valdelor.book.pkg.ui.reading.record;

import android.view.View;

import com.valdelor.book.pkg.base.BaseAppFragment;
import com.valdelor.panda.shared.viewmodel.reading.ReadingProgressRecordViewModel;
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReadingToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseAppFragment fragment;

    public ReadingToggleClickListener(BaseAppFragment baseAppFragment, int i) {
        this.kind = i;
        this.fragment = baseAppFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                {
                    ReadingProgressRecordFragment readingProgressRecordFragment = (ReadingProgressRecordFragment) this.fragment;
                    ReadingProgressRecordViewModel viewModel = readingProgressRecordFragment.getViewModel();
                    // The current value is read from isReading() but written to isReadingState(),
                    // so true becomes false and false becomes true. A null current value throws
                    // NullPointerException on unboxing.
                    boolean toggled = !(Boolean) readingProgressRecordFragment.getViewModel().isReading().getValue();
                    MutableStateFlow isReadingState = viewModel.isReadingState();
                    Boolean value = toggled;
                    isReadingState.setValue(value);
                    return;
                }
            default:
                ((ReadingRecordFragment) this.fragment).getViewModel().toggleTiming();
                return;
        }
    }
}
