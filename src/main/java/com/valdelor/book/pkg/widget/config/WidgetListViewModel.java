/*
 * View model that holds the widget use case and exposes a list state: mutableState is the writable
 * source, and state is its read-only view for observers.
 */
package com.valdelor.book.pkg.widget.config;

import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WidgetListViewModel extends kg.a_2 {
    public final WidgetConfigUseCase widgetRepository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public WidgetListViewModel(WidgetConfigUseCase widgetRepository) {
        this.widgetRepository = widgetRepository;
        // Starts as an empty list, so collectors get a value before any list is set.
        this.mutableState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
    }
}
