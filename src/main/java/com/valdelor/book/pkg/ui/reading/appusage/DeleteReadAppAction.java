/*
 * Delete handler for one ReadAppInfo: it launches the view model's deleteReadApp coroutine for
 * that app, then clears the pendingDelete state.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import androidx.compose.runtime.MutableState;
import com.valdelor.panda.shared.domain.read.ReadAppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteReadAppAction implements Function0 {
    public final ReadAppInfo app;
    public final MutableState pendingDelete;
    public final ReadAppUsageSupplementViewModel viewModel;

    public DeleteReadAppAction(ReadAppUsageSupplementViewModel readAppUsageSupplementViewModel, ReadAppInfo readAppInfo, MutableState pendingDelete) {
        this.viewModel = readAppUsageSupplementViewModel;
        this.app = readAppInfo;
        this.pendingDelete = pendingDelete;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReadAppUsageSupplementViewModel readAppUsageSupplementViewModel = this.viewModel;
        // The coroutine runs in the view model's own scope rather than a composition scope, so it
        // lives as long as the view model; pendingDelete is set to null right after launch,
        // without waiting for the delete to finish.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(readAppUsageSupplementViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadAppUsageSupplementViewModel$deleteReadApp$1(readAppUsageSupplementViewModel, this.app, null));
        this.pendingDelete.setValue(null);
        return Unit.INSTANCE;
    }
}
