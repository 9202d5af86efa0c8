/*
 * Turns a picked date into epoch milliseconds and stores it in one of two reading view models,
 * chosen by kind. Kind 0 writes the read-time state of a ReadingProgressRecordFragment; any other
 * kind sets the start time of a ReadingRecordFragment.
 */
package com.valdelor.book.pkg.ui.reading.record;

import com.blankj.utilcode.util.TimeUtils;
import com.valdelor.book.pkg.base.BaseAppFragment;

import picker.OnDateSetListener;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReadingDatePickedListener implements OnDateSetListener {
    public final int kind;
    public final BaseAppFragment fragment;

    /**
     * The fragment must match the kind: 0 needs a ReadingProgressRecordFragment and any other
     * value a ReadingRecordFragment, or the cast in onDateSet throws ClassCastException.
     */
    public ReadingDatePickedListener(BaseAppFragment baseAppFragment, int i) {
        this.kind = i;
        this.fragment = baseAppFragment;
    }

    @Override
    public final void onDateSet(int year, int month, int day) {
        switch (this.kind) {
            case 0:
                {
                    ReadingProgressRecordFragment readingProgressRecordFragment = (ReadingProgressRecordFragment) this.fragment;
                    // The parts are joined without zero padding, so month 3 and day 7 produce text
                    // ending in "-3-7", which is then parsed against the yyyy-MM-dd pattern.
                    long stringToMillis = TimeUtils.string2Millis(year + "-" + month + "-" + day, "yyyy-MM-dd");
                    MutableStateFlow readTimeState = readingProgressRecordFragment.getViewModel().getReadTimeState();
                    readTimeState.setValue(stringToMillis);
                    return;
                }
            default:
                {
                    ReadingRecordFragment readingRecordFragment = (ReadingRecordFragment) this.fragment;
                    long stringToMillis2 = TimeUtils.string2Millis(year + "-" + month + "-" + day, "yyyy-MM-dd");
                    readingRecordFragment.getViewModel().setStartTime(stringToMillis2);
                    return;
                }
        }
    }
}
