/*
 * Makes one of two composable calls, chosen by kind, which each constructor fixes. Each call takes
 * seven arguments plus the Composer and two masks. Kind 0 holds a modifier and six Function0
 * callbacks for ComposeHelpers.ActionToolbar. Kind 1 holds a message, a List, a Set and four
 * callbacks of differing arity for UiHelpersKt.bambooCodexGrid. The loosely typed slots are
 * shared, so invoke casts each one back to what the matching constructor stored.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core.UiHelpersKt;

import app.helpers.ComposeHelpers;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final int kind;
    public final Object first;
    /**
     * Always a Function0: onPosterGenerate in kind 0 and onSubmit in kind 1. Kind 1 passes it
     * fourth, after the Set, rather than second.
     */
    public final Function0 second;
    public final Object third;
    public final Object fourth;
    /**
     * fifth to seventh are typed as kotlin.Function so that kind 1 can hold a Function1 and two
     * Function2 values where kind 0 holds Function0 values.
     */
    public final Function fifth;
    public final Function sixth;
    public final Function seventh;
    public final int changedFlags;
    public final int defaultFlags;

    public ToolbarLambda(Modifier modifier, Function0 onPosterGenerate, Function0 onAddToShelf, Function0 onComplete, Function0 onFinished, Function0 onResetProgress, Function0 onDelete, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = modifier;
        this.second = onPosterGenerate;
        this.third = onAddToShelf;
        this.fourth = onComplete;
        this.fifth = onFinished;
        this.sixth = onResetProgress;
        this.seventh = onDelete;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Puts onSubmit in second and the List and Set in third and fourth, so the slot order differs
     * from the parameter order.
     */
    public ToolbarLambda(String message, List productNames, Set timeButtons, Function0 onSubmit, Function1 onItemTouched, Function2 onTimeSelected, Function2 onDismiss, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.first = message;
        this.third = productNames;
        this.fourth = timeButtons;
        this.second = onSubmit;
        this.fifth = onItemTouched;
        this.sixth = onTimeSelected;
        this.seventh = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer snackBarVisuals = (Composer) p1;
                ((Integer) p2).intValue();
                // Both branches set bit 0 of the stored mask before updateChangedFlags and pass
                // defaultFlags as stored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeHelpers.ActionToolbar((Modifier) this.first, this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, snackBarVisuals, updatedFlags, this.defaultFlags);
                break;
            case 1:
                Composer snackBarVisuals2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Restores the constructor's argument order: message, list, set, then onSubmit
                // from second, then the remaining callbacks.
                UiHelpersKt.bambooCodexGrid((String) this.first, (List) this.third, (Set) this.fourth, this.second, (Function1) this.fifth, (Function2) this.sixth, (Function2) this.seventh, snackBarVisuals2, updatedFlags2, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
