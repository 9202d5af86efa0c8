/*
 * Captures the arguments of one LoginPageKt.AccountRow call, including two long color values and
 * the caller's flags, and reissues that call when invoked with a Composer.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountRowLambda implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onAction;
    public final long containerColor;
    public final long contentColor;
    public final int flags;

    public AccountRowLambda(String label, boolean selected, Function0 onAction, long containerColor, long contentColor, int flags) {
        this.label = label;
        this.selected = selected;
        this.onAction = onAction;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, so flags = 6 becomes 7. The
        // incoming Integer is read but ignored.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LoginPageKt.AccountRow(label, selected, onAction, containerColor, contentColor, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
