package com.valdelor.panda.shared.base.app;

import androidx.lifecycle.ViewModelKt;

import com.valdelor.panda.shared.base.BaseViewModel;
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase;

import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.r0_2;

import java.util.HashMap;

/**
 * Holds two maps, one for statuses and one for tags, each starting as its own empty HashMap.
 */
public final class AppBookRelViewModel extends BaseViewModel {

    public final ReadStatusUseCase statusRepository;

    public final r0_2 statusMap;
    public final d0 statusFlow;

    public final r0_2 tagMap;
    public final d0 tagFlow;

    public AppBookRelViewModel(ReadStatusUseCase statusRepository) {
        super();
        this.statusRepository = statusRepository;

        r0_2 mutableStateFlow = i_2.b(new HashMap());
        this.statusMap = mutableStateFlow;
        // statusFlow is built from the same object stored in statusMap, so both fields reach one
        // holder.
        this.statusFlow = new d0(mutableStateFlow);

        r0_2 mutableStateFlow2 = i_2.b(new HashMap());
        this.tagMap = mutableStateFlow2;
        this.tagFlow = new d0(mutableStateFlow2);
    }

    public final void refresh() {
        // The work runs in AppBookRelViewModel$refresh$1, which receives this view model.
        kotlinx.coroutines.h_2.l(ViewModelKt.getViewModelScope(this), null, null, new AppBookRelViewModel$refresh$1(this, null), 3);
    }
}
