package com.valdelor.panda.shared.base.app;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.c0;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.i_2;

public final class SharedFlowViewModel extends ViewModel {
    public final i0_2 eventFlow = i_2.a(1, 1, null, 4);

    /**
     * Field initializers run top to bottom, so each wrapper must come after the field it wraps.
     */
    public final c0 eventStateFlow = new c0(eventFlow);

    public final i0_2 messageFlow = i_2.a(1, 1, null, 4);

    public final c0 messageStateFlow = new c0(messageFlow);

    public final i0_2 actionFlow = i_2.a(1, 1, null, 4);

    public final c0 actionStateFlow = new c0(actionFlow);
}
