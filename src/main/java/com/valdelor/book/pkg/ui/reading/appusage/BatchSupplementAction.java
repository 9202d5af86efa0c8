/*
 * Click handler for the batch choice. If the view model has at least one selected record and no
 * save was in progress when the handler was built, it turns each selected ReadAppUsageRecord into
 * a ReadAppUsageSelection with the same start, end and duration. It then writes that list, its
 * size and BATCH mode into the three shared MutableState holders, and only after that passes the
 * launcher to h1.d0.V, so anything reading those states afterwards sees this batch rather than an
 * older one.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import androidx.compose.runtime.MutableState;
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord;
import com.valdelor.panda.shared.domain.read.ReadAppUsageSelection;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BatchSupplementAction implements Function0 {
    public final boolean isLoading;
    /**
     * Holds the launcher given to the constructor; its only use is as the argument to h1.d0.V at
     * the end of invoke.
     */
    public final c.b_2 navigator;
    public final MutableState records;
    public final MutableState recordCount;
    public final MutableState mode;
    public final ReadAppUsageSupplementViewModel viewModel;

    public BatchSupplementAction(ReadAppUsageSupplementViewModel readAppUsageSupplementViewModel, boolean isLoading, androidx.activity.compose.ManagedActivityResultLauncher launcher, MutableState records, MutableState recordCount, MutableState mode) {
        this.viewModel = readAppUsageSupplementViewModel;
        this.isLoading = isLoading;
        this.navigator = launcher;
        this.records = records;
        this.recordCount = recordCount;
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ArrayList selectedRecords = this.viewModel.getSelectedRecords();
        // With nothing selected the click does nothing, and the shared states keep whatever values
        // they had before.
        if (selectedRecords.isEmpty()) {
            return Unit.INSTANCE;
        }
        // isLoading is a snapshot taken when this action was built, not reread here, so a press is
        // ignored only if loading was true at construction.
        if (this.isLoading) {
            return Unit.INSTANCE;
        }
        // Each selected record is saved as its own entry.
        ArrayList selections = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedRecords, 10));
        Iterator iterator = selectedRecords.iterator();
        while (iterator.hasNext()) {
            ReadAppUsageRecord readAppUsageRecord = (ReadAppUsageRecord) iterator.next();
            selections.add(new ReadAppUsageSelection(readAppUsageRecord.startTime, readAppUsageRecord.endTime, readAppUsageRecord.durationSeconds));
        }
        this.records.setValue(selections);
        // The count always equals the length of the list just stored; for example, three selected
        // records give three selections and a count of 3.
        Integer count = selectedRecords.size();
        this.recordCount.setValue(count);
        ReadAppUsageSupplementMode batchMode = ReadAppUsageSupplementMode.BATCH;
        this.mode.setValue(batchMode);
        h1.d0.V(this.navigator, null, false, null, 15);
        return Unit.INSTANCE;
    }
}
