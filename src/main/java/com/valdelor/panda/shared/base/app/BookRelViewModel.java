/*
 * Holds read statuses for a screen as two observable maps, both starting as empty HashMaps: one
 * groups statuses by ReadStatus.Status and one keys them by a string. Each map sits in a public
 * MutableStateFlow with a read-only StateFlow view over that same flow, so a value set on the
 * mutable side reaches collectors of the read-only one. refresh launches refreshStatuses with this
 * view model in viewModelScope.
 */
package com.valdelor.panda.shared.base.app;

import androidx.lifecycle.ViewModelKt;

import com.valdelor.panda.shared.base.BaseViewModel;
import com.valdelor.panda.shared.domain.status.ReadStatus;
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BookRelViewModel extends BaseViewModel {

    public final ReadStatusUseCase statusRepository;

    /**
     * StateFlow skips a value equal to the current one, so collectors hear of a change only when a
     * different map is set, not when the current map is changed in place.
     */
    public final MutableStateFlow<Map<ReadStatus.Status, List<ReadStatus>>> statusMap;
    public final StateFlow<Map<ReadStatus.Status, List<ReadStatus>>> statusFlow;

    public final MutableStateFlow<Map<String, ReadStatus>> tagMap;
    public final StateFlow<Map<String, ReadStatus>> tagFlow;

    public BookRelViewModel(ReadStatusUseCase statusRepository) {
        super();
        this.statusRepository = statusRepository;

        MutableStateFlow<Map<ReadStatus.Status, List<ReadStatus>>> mutableStateFlow = StateFlowKt.MutableStateFlow(new HashMap<>());
        this.statusMap = mutableStateFlow;
        this.statusFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);

        MutableStateFlow<Map<String, ReadStatus>> mutableStateFlow2 = StateFlowKt.MutableStateFlow(new HashMap<>());
        this.tagMap = mutableStateFlow2;
        this.tagFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow2);
    }

    /**
     * viewModelScope cancels this work when the view model is cleared, and refresh returns before
     * the work ends.
     */
    public final void refresh() {
        // The work runs in refreshStatuses, which receives this view model.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RefreshStatusesKt.refreshStatuses(this, continuation));
    }
}
