/*
 * Calls one of two calendar composables again with arguments captured at construction. Mode 0
 * calls CalendarMonth and any other mode calls CalendarImage, both with the same view model,
 * graphics layer, two flags, modifier and defaults mask. invoke does not use its own changed
 * argument and instead rebuilds the mask from the stored one.
 */
package com.valdelor.book.pkg.ui.calendar;

import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CalendarViewContent implements Function2 {
    /**
     * Selects which composable invoke calls; the caller supplies it through the constructor,
     * unlike the mode in the other content classes.
     */
    public final int enabled;
    public final CalendarViewModel viewModel;
    public final androidx.compose.ui.graphics.layer.GraphicsLayer graphicsLayer;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The caller's original changed mask, kept so the call can be replayed with it.
     */
    public final int changed;
    /**
     * Bit mask of parameters left at their default values, passed through unchanged.
     */
    public final int defaults;

    public CalendarViewContent(CalendarViewModel viewModel, androidx.compose.ui.graphics.layer.GraphicsLayer graphicsLayer,
            boolean primaryFlag, boolean secondaryFlag, androidx.compose.ui.Modifier modifier, int changed, int defaults, int enabled) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.graphicsLayer = graphicsLayer;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (enabled) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // OR-ing in 1 sets the lowest bit, so the replayed call is asked to run even
                    // when its parameters look unchanged. For example, a stored 6 becomes 7 before
                    // updateChangedFlags adjusts it.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CalendarComposablesKt.CalendarMonth(viewModel, this.graphicsLayer, primaryFlag, secondaryFlag, modifier, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CalendarViewKt.CalendarImage(viewModel, this.graphicsLayer, primaryFlag, secondaryFlag, modifier, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
