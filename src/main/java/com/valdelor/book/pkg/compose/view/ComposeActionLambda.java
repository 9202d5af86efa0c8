/*
 * Stores the arguments of one of two composable calls and makes that call when invoked with a
 * Composer and an Integer. The kind field picks the call, and which constructor ran fixes it. Kind
 * 0 gives UiHelpers.DetailRow a modifier, three strings and a callback. Kind 1 gives
 * LoginPageKt.LoginForm five callbacks. Both kinds share the untyped first-to-fourth slots, so
 * invoke casts each slot back to the type its constructor stored.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.elnerel.backend.UiHelpers;
import com.valdelor.book.pkg.ui.account.LoginPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeActionLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1, and it picks the branch in invoke.
     */
    public final int kind;
    /**
     * These four slots are typed Object because kind 0 stores a Modifier and Strings in them and
     * kind 1 stores callbacks of different arity.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeActionLambda(Modifier modifier, String encodedStartPoint, String encodedInputStartYear, String encodedQuipWord, Function0 callback, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = modifier;
        this.second = encodedStartPoint;
        this.third = encodedInputStartYear;
        this.fourth = encodedQuipWord;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * In this form, callback holds onSubmittingChange, which LoginForm receives as its first
     * argument. The slots hold onSnackError, onErrorChange, onBothHashKeyError and loginResult, in
     * that order.
     */
    public ComposeActionLambda(Function0 onSubmittingChange, Function0 onSnackError, Function2 onErrorChange, Function3 onBothHashKeyError, Function1 loginResult, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.callback = onSubmittingChange;
        this.first = onSnackError;
        this.second = onErrorChange;
        this.third = onBothHashKeyError;
        this.fourth = loginResult;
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
                UiHelpers.DetailRow((Modifier) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.callback, snackBarVisuals, updatedFlags, this.defaultFlags);
                break;
            case 1:
                Composer snackBarVisuals2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The argument order here matches the constructor's parameter order, even though
                // callback is kept in a separate field.
                LoginPageKt.LoginForm(this.callback, (Function0) this.first, (Function2) this.second, (Function3) this.third, (Function1) this.fourth, snackBarVisuals2, updatedFlags2, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
