/*
 * Three event channels for screens, each a MutableSharedFlow paired with a read-only view.
 * Messages carry a Boolean along with their text.
 */
package com.valdelor.panda.shared.base.app;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedFlowViewModel extends ViewModel {
    /**
     * Replay 1 gives a new collector the last event, and one extra buffer slot lets an emit
     * suspend once the buffer is full instead of dropping the event.
     */
    public final MutableSharedFlow<String> eventFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final SharedFlow<String> eventStateFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventFlow);

    /**
     * Each message pairs a Boolean with a String and is buffered like the events above.
     */
    public final MutableSharedFlow<kotlin.Pair<Boolean, String>> messageFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final SharedFlow<kotlin.Pair<Boolean, String>> messageStateFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(messageFlow);

    public final MutableSharedFlow<String> actionFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final SharedFlow<String> actionStateFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(actionFlow);
}
