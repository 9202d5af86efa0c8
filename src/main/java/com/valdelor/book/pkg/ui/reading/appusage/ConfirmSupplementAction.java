/*
 * Confirm handler that starts a coroutine built from the view model, the pending supplement, the
 * shared isLoading state and the records state, launched in the scope it was given. isLoading is
 * read at click time, unlike the batch action's captured flag, so any tap made while that state
 * reads true is dropped without launching anything.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmSupplementAction implements Function0 {
    public final PendingSupplement info;
    public final MutableState isLoading;
    public final MutableState records;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ReadAppUsageSupplementViewModel viewModel;

    public ConfirmSupplementAction(kotlinx.coroutines.CoroutineScope scope, MutableState isLoading, ReadAppUsageSupplementViewModel readAppUsageSupplementViewModel, PendingSupplement pendingSupplement, MutableState records) {
        this.scope = scope;
        this.isLoading = isLoading;
        this.viewModel = readAppUsageSupplementViewModel;
        this.info = pendingSupplement;
        this.records = records;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState isLoading = this.isLoading;
        if ((Boolean) isLoading.getValue()) {
            return Unit.INSTANCE;
        }
        ReadAppUsageSupplementPageKt$ReadAppUsageSupplementPage$7$2$1$1 saveBlock = new ReadAppUsageSupplementPageKt$ReadAppUsageSupplementPage$7$2$1$1(this.viewModel, this.info, isLoading, this.records, null);
        // launch returns at once with default start and no extra context, so invoke does not wait
        // for the block to finish and returns Unit straight away.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, saveBlock);
        return Unit.INSTANCE;
    }
}
