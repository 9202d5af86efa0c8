/*
 * Menu item callback that passes a fixed ReportImageType to onSelect and then closes the menu by
 * setting expanded to false.
 */
package com.valdelor.book.pkg.ui.report;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.domain.settings.ReportImageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportImageSelectAction implements Function0<Unit> {
    public final int action;
    public final Function1 onSelect;
    public final MutableState expanded;

    public ReportImageSelectAction(Function1 onSelect, MutableState expanded, int action) {
        this.action = action;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public final Unit invoke() {
        // Action 0 selects PANDA_1 and action 1 selects PANDA_2. Every other value, such as 2 or
        // -1, falls through to BAMBOO.
        switch (this.action) {
            case 0:
                ReportImageType reportImageType = ReportImageType.PANDA_1;
                // The selection is delivered before the menu state changes, so onSelect runs while
                // expanded is still true.
                this.onSelect.invoke(reportImageType);
                this.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ReportImageType reportImageType2 = ReportImageType.PANDA_2;
                this.onSelect.invoke(reportImageType2);
                this.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ReportImageType reportImageType3 = ReportImageType.BAMBOO;
                this.onSelect.invoke(reportImageType3);
                this.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
