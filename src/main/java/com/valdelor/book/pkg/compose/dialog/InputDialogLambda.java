/*
 * Renders DialogsKt.InputDialogBody through the Function2 (Composer, flags) shape in one of two
 * ways, chosen by kind, which each constructor fixes. Kind 0 replays stored arguments and passes
 * its Function1 and two Function0 values straight through. Kind 1 reads the current text from a
 * MutableState and builds three callbacks in remembered slots: a setter bound to the state, a
 * confirm action made from the confirm and dismiss callbacks plus the state, and a cancel action
 * made from the cancel and dismiss callbacks. Slots are read by position, so every composition
 * must make the same sequence of rememberedValue and changed calls.
 */
package com.valdelor.book.pkg.compose.dialog;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;

import callbacks.ActionLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class InputDialogLambda implements Function2 {

    public final int kind;

    public final String title;

    public final String description;

    public final String hint;

    /**
     * For kind 0 this is the fourth InputDialogBody argument; for kind 1 it moves to the seventh
     * position, and the fourth comes from the state instead.
     */
    public final String text;

    public final boolean firstOption;

    public final boolean secondOption;

    /**
     * A String placed seventh in the kind 0 call, or the MutableState that kind 1 reads and hands
     * to its callbacks.
     */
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

    public InputDialogLambda(String str, String str2, String str3, boolean z, boolean z2, String str4, Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, MutableState state) {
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
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike kind 1, this branch makes no skip check and always calls InputDialogBody,
                // with flags rebuilt by updateChangedFlags.
                DialogsKt.InputDialogBody(this.title, this.description, this.hint, this.text, this.firstOption, this.secondOption, label, this.onConfirm, this.onDismiss, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(100663297));
                return Unit.INSTANCE;
            default:
                MutableState state = (MutableState) this.extra;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    String str = (String) state.getValue();
                    // getEmpty marks a slot never written, so the setter is created once on first
                    // composition and reused afterwards; it depends only on state, which this
                    // object never replaces.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new androidx.compose.foundation.text.StateSetterLambda(state, 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    Function1 confirm = this.onConfirm;
                    boolean confirmChanged = composerImpl.changed(confirm);
                    kotlin.jvm.functions.Function0 dismiss = this.onDismiss;
                    // The non-short-circuit | makes both changed calls run every time; each call
                    // uses a slot, and skipping the second when the first is true would shift
                    // every later slot read.
                    boolean changed = confirmChanged | composerImpl.changed(dismiss);
                    Object remembered2 = composerImpl.rememberedValue();
                    // Rebuilt whenever confirm or dismiss differ from the values recorded last
                    // time, so the action never holds old callbacks; state is not part of this
                    // check.
                    if (changed || remembered2 == empty) {
                        remembered2 = new androidx.compose.foundation.gestures.OnClickLambda(confirm, 7, dismiss, state);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) remembered2;
                    kotlin.jvm.functions.Function0 cancel = this.onCancel;
                    // dismiss is compared again here against its own slot, separate from the
                    // earlier comparison, and | again keeps both calls running.
                    boolean changed2 = composerImpl.changed(cancel) | composerImpl.changed(dismiss);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed2 || remembered3 == empty) {
                        remembered3 = new ActionLambda(23, cancel, dismiss);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    kotlin.jvm.functions.Function0 cancelAction = (kotlin.jvm.functions.Function0) remembered3;
                    // The text shown comes from the state on each composition; the flags are a
                    // fixed literal rather than values derived from the incoming Integer.
                    DialogsKt.InputDialogBody(this.title, this.description, this.hint, str, this.firstOption, this.secondOption, this.text, onValueChange, confirmAction, cancelAction, composerImpl, 100663296);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
