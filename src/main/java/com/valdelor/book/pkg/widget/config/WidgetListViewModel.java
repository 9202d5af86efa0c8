package com.valdelor.book.pkg.widget.config;

import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.r0_2;

public final class WidgetListViewModel extends kg.a_2 {
    public final WidgetConfigUseCase widgetRepository;
    public final r0_2 mutableState;
    public final d0 state;

    public WidgetListViewModel(WidgetConfigUseCase widgetRepository) {
        this.widgetRepository = widgetRepository;
        // The list starts empty, so observers see an empty list until something is loaded.
        this.mutableState = i_2.b(EmptyList.INSTANCE);
        this.state = new d0(this.mutableState);
    }
}
