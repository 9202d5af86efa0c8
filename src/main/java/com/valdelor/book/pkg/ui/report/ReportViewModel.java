package com.valdelor.book.pkg.ui.report;

import java.util.LinkedHashSet;

import javax.inject.Inject;

import com.valdelor.panda.shared.base.BaseViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.r0_2;

public final class ReportViewModel extends BaseViewModel {
    public final r0_2 mutableItems = kotlinx.coroutines.flow.i_2.b(EmptyList.INSTANCE);
    /**
     * Keeps insertion order and drops duplicates.
     */
    public final LinkedHashSet selection = new LinkedHashSet();
    /**
     * Built over mutableItems, so it starts as the empty list.
     */
    public final kotlinx.coroutines.flow.d0 items = new kotlinx.coroutines.flow.d0(this.mutableItems);

    @Inject
    public ReportViewModel() {
    }
}
