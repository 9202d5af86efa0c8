/*
 * Holds the report's selectable book list as a state flow, plus a set of selected string items;
 * both start empty.
 */
package com.valdelor.book.pkg.ui.report;

import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import com.valdelor.panda.shared.base.BaseViewModel;
import com.valdelor.panda.shared.platform.book.SelectableBook;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReportViewModel extends BaseViewModel {
    public final MutableStateFlow<List<SelectableBook>> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
    /**
     * LinkedHashSet keeps insertion order and ignores a repeated string, so adding the same item
     * twice leaves one entry.
     */
    public final LinkedHashSet<String> selectedItems = new LinkedHashSet<>();
    /**
     * Built over state, so it starts as the empty list.
     */
    public final kotlinx.coroutines.flow.StateFlow<List<SelectableBook>> modelsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);

    @Inject
    public ReportViewModel() {
    }
}
