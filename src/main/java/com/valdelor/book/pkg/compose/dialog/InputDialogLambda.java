package com.valdelor.book.pkg.compose.dialog;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2$a;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.v_2;

import callbacks.ActionLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * extra is a String label for kind 0 and the l1_2 state for kind 1. kind 0 forwards stored values;
 * kind 1 reads the text from state and wraps the callbacks.
 */
public final class InputDialogLambda implements Function2 {

    public final int kind;

    public final String title;

    public final String description;

    public final String hint;

    public final String text;

    public final boolean firstOption;

    public final boolean secondOption;

    public final Object extra;

    public final Function1 onConfirm;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final kotlin.jvm.functions.Function0 onCancel;

    public InputDialogLambda(String str, String str2, String str3, String str4, boolean z, boolean z2, String str5, Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = 0;
        this.title = str;
        this.description = str2;
        this.hint = str3;
        this.text = str4;
        this.firstOption = z;
        this.secondOption = z2;
        this.extra = str5;
        this.onConfirm = function1;
        this.onDismiss = function0;
        this.onCancel = function02;
    }

    /**
     * Here str4 goes to text, which kind 1 passes in the label position, not as the shown value.
     */
    public InputDialogLambda(String str, String str2, String str3, boolean z, boolean z2, String str4, Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, l1_2 state) {
        this.kind = 1;
        this.title = str;
        this.description = str2;
        this.hint = str3;
        this.firstOption = z;
        this.secondOption = z2;
        this.text = str4;
        this.onConfirm = function1;
        this.onDismiss = function0;
        this.onCancel = function02;
        this.extra = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String label = (String) this.extra;
                o_2 composer = (o_2) obj;
                ((Integer) obj2).getClass();
                // 100663297 is 100663296 | 1. The kind 1 branch passes 100663296 without the low
                // bit.
                DialogsKt.InputDialogBody(this.title, this.description, this.hint, this.text, this.firstOption, this.secondOption, label, this.onConfirm, this.onDismiss, this.onCancel, composer, u_2.K(100663297));
                return Unit.INSTANCE;
            default:
                l1_2 state = (l1_2) this.extra;
                o_2 composer2 = (o_2) obj;
                int intValue = (Integer) obj2;
                t_2 composerImpl = (t_2) composer2;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    q1_2 marker = v_2.a;
                    // The shown value is read from state on every call, so edits flow through
                    // state, not through text.
                    String str = (String) state.getValue();
                    Object remembered = composerImpl.P();
                    o_2.a.getClass();
                    n_2$a empty = androidx.compose.runtime.n_2.b;
                    // Created once and then reused. It captures only state, so it is not rebuilt
                    // when the callbacks change.
                    if (remembered == empty) {
                        remembered = new androidx.compose.foundation.text.o_2(state, 7);
                        composerImpl.n0(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    Function1 confirm = this.onConfirm;
                    boolean confirmChanged = composerImpl.g(confirm);
                    kotlin.jvm.functions.Function0 dismiss = this.onDismiss;
                    // The non-short-circuit | makes g(dismiss) run even when g(confirm) is already
                    // true.
                    boolean changed = confirmChanged | composerImpl.g(dismiss);
                    Object remembered2 = composerImpl.P();
                    // Rebuilt when either callback changed or nothing is stored yet, so
                    // confirmAction never keeps an old confirm or dismiss.
                    if (changed || remembered2 == empty) {
                        remembered2 = new androidx.compose.foundation.gestures.i_2(confirm, 7, dismiss, state);
                        composerImpl.n0(remembered2);
                    }
                    kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) remembered2;
                    kotlin.jvm.functions.Function0 cancel = this.onCancel;
                    boolean changed2 = composerImpl.g(cancel) | composerImpl.g(dismiss);
                    Object remembered3 = composerImpl.P();
                    // The same rule applies to cancel and dismiss. Both g() calls always run.
                    if (changed2 || remembered3 == empty) {
                        remembered3 = new ActionLambda(23, cancel, dismiss);
                        composerImpl.n0(remembered3);
                    }
                    kotlin.jvm.functions.Function0 cancelAction = (kotlin.jvm.functions.Function0) remembered3;
                    DialogsKt.InputDialogBody(this.title, this.description, this.hint, str, this.firstOption, this.secondOption, this.text, onValueChange, confirmAction, cancelAction, composerImpl, 100663296);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
        }
    }
}
