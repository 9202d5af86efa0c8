/*
 * Captures every argument of a DialogsKt.InputDialog call and replays it when Compose invokes this
 * object with a Composer and a flags Integer. The stored strings, booleans and callbacks reach
 * InputDialog in the order the constructor received them, so the constructor and the call must
 * change together.
 */
package com.valdelor.book.pkg.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DialogForwardLambda implements Function2 {

    public final String title;

    public final String description;

    public final String hint;

    public final String text;

    public final boolean firstOption;

    public final boolean secondOption;

    public final String confirmLabel;
    public final String cancelLabel;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Function1 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * The changed flags of the original call; invoke sets bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to InputDialog as its last argument, exactly as stored.
     */
    public final int defaults;

    /**
     * The callback order here is dismiss, confirm, cancel, which matches the InputDialog call
     * below. Two kotlin.jvm.functions.Function0 arguments swapped by mistake would still compile.
     */
    public DialogForwardLambda(String str, String str2, String str3, String str4, boolean z, boolean z2, String str5, String str6, kotlin.jvm.functions.Function0 function0, Function1 function1, kotlin.jvm.functions.Function0 function02, int i, int i2) {
        this.title = str;
        this.description = str2;
        this.hint = str3;
        this.text = str4;
        this.firstOption = z;
        this.secondOption = z2;
        this.confirmLabel = str5;
        this.cancelLabel = str6;
        this.onDismiss = function0;
        this.onConfirm = function1;
        this.onCancel = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer on the line above is only cast and null-checked, so a null or non-Integer
        // value throws before InputDialog runs; its value never reaches the call.
        DialogsKt.InputDialog(this.title, this.description, this.hint, this.text, this.firstOption, this.secondOption, this.confirmLabel, this.cancelLabel, this.onDismiss, this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
