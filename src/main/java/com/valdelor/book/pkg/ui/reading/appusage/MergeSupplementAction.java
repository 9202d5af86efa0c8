/*
 * Merge handler that combines all selected records into a single ReadAppUsageSelection, then takes
 * one of two paths. With reportOnly set, it writes the span into the previous back-stack entry's
 * saved state and calls onReported. Otherwise it stores the span as a one-item list together with
 * MERGE mode and the source count in the shared states, and passes the launcher to h1.d0.V. An
 * empty selection does nothing.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import app.setup.e1_2;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord;
import com.valdelor.panda.shared.domain.read.ReadAppUsageSelection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MergeSupplementAction implements Function0 {
    public final e1_2 navController;
    public final c.b_2 navigator;
    public final Function0 onReported;
    public final MutableState records;
    public final MutableState recordCount;
    /**
     * Fixed when the action is built; it picks between reporting the span back and storing it for
     * the launcher path.
     */
    public final boolean reportOnly;
    public final MutableState mode;
    public final ReadAppUsageSupplementViewModel viewModel;

    public MergeSupplementAction(ReadAppUsageSupplementViewModel readAppUsageSupplementViewModel, boolean reportOnly, e1_2 navController, Function0 onReported, androidx.activity.compose.ManagedActivityResultLauncher launcher, MutableState records, MutableState recordCount, MutableState mode) {
        this.viewModel = readAppUsageSupplementViewModel;
        this.reportOnly = reportOnly;
        this.navController = navController;
        this.onReported = onReported;
        this.navigator = launcher;
        this.records = records;
        this.recordCount = recordCount;
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReadAppUsageSupplementViewModel readAppUsageSupplementViewModel = this.viewModel;
        ArrayList selectedRecords = readAppUsageSupplementViewModel.getSelectedRecords();
        ReadAppUsageSelection readAppUsageSelection;
        if (!selectedRecords.isEmpty()) {
            // Merge into one span: earliest start, latest end, summed duration.
            Iterator iterator = selectedRecords.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Three separate passes find the minimum start, the maximum end and the sum of
            // durations. For example, records 10:00–10:20 (1200 s) and 10:40–11:00 (1200 s) give
            // 10:00–11:00 with 2400 s, so the 20-minute gap lies inside the span but adds nothing
            // to the duration.
            long startTime = ((ReadAppUsageRecord) iterator.next()).startTime;
            while (iterator.hasNext()) {
                long nextStart = ((ReadAppUsageRecord) iterator.next()).startTime;
                if (startTime > nextStart) {
                    startTime = nextStart;
                }
            }
            Iterator endIterator = selectedRecords.iterator();
            if (!endIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            long endTime = ((ReadAppUsageRecord) endIterator.next()).endTime;
            while (endIterator.hasNext()) {
                long nextEnd = ((ReadAppUsageRecord) endIterator.next()).endTime;
                if (endTime < nextEnd) {
                    endTime = nextEnd;
                }
            }
            long totalDuration = 0L;
            Iterator durationIterator = selectedRecords.iterator();
            while (durationIterator.hasNext()) {
                totalDuration += ((ReadAppUsageRecord) durationIterator.next()).durationSeconds;
            }
            readAppUsageSelection = new ReadAppUsageSelection(startTime, endTime, totalDuration);
        } else {
            readAppUsageSelection = null;
        }
        // Null only when the selection was empty.
        if (readAppUsageSelection == null) {
            return Unit.INSTANCE;
        }
        if (this.reportOnly) {
            // Hand the merged span back to the previous screen.
            a4.c0 previousEntry = this.navController.a();
            // With no previous entry, or no saved state on it, nothing is written, but onReported
            // is still called below.
            if (previousEntry != null) {
                SavedStateHandle savedState = (SavedStateHandle) previousEntry.i.getValue();
                if (savedState != null) {
                    savedState.d(readAppUsageSelection.startTime, "read_app_usage_start_time");
                    savedState.d(readAppUsageSelection.endTime, "read_app_usage_end_time");
                    savedState.d(readAppUsageSelection.durationSeconds, "read_app_usage_duration");
                    // Written after the three span keys, and holding the current wall-clock millis
                    // rather than a fixed flag, so repeating a report of the same span still
                    // stores a fresh value under this key.
                    savedState.d(System.currentTimeMillis(), "read_app_usage_ready");
                }
            }
            this.onReported.invoke();
        } else {
            List selections = CollectionsKt.listOf(readAppUsageSelection);
            this.records.setValue(selections);
            // The count is the number of source records read again from the view model, not the
            // list length, which is always 1 here; merging three records gives one selection and a
            // count of 3.
            Integer count = readAppUsageSupplementViewModel.getSelectedRecords().size();
            this.recordCount.setValue(count);
            ReadAppUsageSupplementMode mergeMode = ReadAppUsageSupplementMode.MERGE;
            this.mode.setValue(mergeMode);
            h1.d0.V(this.navigator, null, false, null, 15);
        }
        return Unit.INSTANCE;
    }
}
