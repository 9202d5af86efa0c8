/*
 * Stores the items, current selection and selection callback of one SelectionList call and replays
 * that call when invoked with a composer. The incoming integer is only type-checked, and the flags
 * passed on come from updateChangedFlags(1).
 */
package com.valdelor.book.pkg.ui.export;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class ExportContentRenderer implements Function2 {
    public final List items;
    public final String selected;
    public final Function1 onSelect;

    public ExportContentRenderer(List items, String selected, Function1 onSelect, int changed) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The value 1 sets bit 0, the same low bit that BookItemContent reads as its force flag.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ExportScreenKt.SelectionList(items, selected, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
