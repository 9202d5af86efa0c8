package com.valdelor.book.pkg.ui.report;

import java.util.LinkedHashSet;

import javax.inject.Inject;

import com.valdelor.panda.shared.base.BaseViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReportViewModel extends BaseViewModel {
    public final MutableStateFlow mutableItems = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    /**
     * Keeps insertion order and drops duplicates.
     */
    public final LinkedHashSet selection = new LinkedHashSet();
    /**
     * Built over mutableItems, so it starts as the empty list.
     */
    public final kotlinx.coroutines.flow.StateFlow items = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableItems);

    @Inject
    public ReportViewModel() {
    }
}
