/*
 * Holds the reading-persona screen state in a MutableStateFlow and exposes it read-only as state.
 * createSession starts session creation as a coroutine through BaseViewModel.launchInScope. It
 * first reads isLoading from the current state and returns without launching when that flag is
 * true.
 */
package com.valdelor.panda.shared.viewmodel.readingpersona;

import com.valdelor.panda.shared.base.BaseViewModel;
import com.valdelor.panda.shared.data.service.PandaService;
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaSnapshotUseCase;
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaUiState;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * 阅读人格 ViewModel。
 */
public final class ReadingPersonaViewModel extends BaseViewModel {
    public final ReadingPersonaSnapshotUseCase repository;
    public final PandaService sessionService;

    /**
     * Writable source of the UI state; observers get it only through state.
     */
    public final MutableStateFlow _state;
    public final StateFlow state;

    public ReadingPersonaViewModel(
            ReadingPersonaSnapshotUseCase repository,
            PandaService sessionService
    ) {
        this.repository = repository;
        this.sessionService = sessionService;
        // The initial state is built before state wraps it, so state has a value from construction
        // on.
        this._state = StateFlowKt.MutableStateFlow(new ReadingPersonaUiState(null, null, 7));
        // asStateFlow gives a view that cannot be cast back for writing, so only this class sets
        // _state.
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(_state);
    }

    /**
     * 启动会话创建；正在加载时直接返回。
     */
    public void createSession() {
        // Reads the flag from the current value at call time; no coroutine is launched while it is
        // true.
        if (((ReadingPersonaUiState) _state.getValue()).isLoading) return;
        BaseViewModel.launchInScope(this, new ReadingPersonaViewModel$createSession$1(this, null));
    }
}
