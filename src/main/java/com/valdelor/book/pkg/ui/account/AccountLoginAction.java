/*
 * Runs one of two actions, chosen by which constructor built it, over shared Compose states for
 * agreement, a checkbox and text input. The callback constructor sets mode 0: invoking it first
 * requires the agreement state and then calls either the two-text or the three-text submit
 * callback. The activity constructor sets mode 1: invoking it opens an options sheet whose content
 * lambda is built from the tag, the agree and disagree callbacks and the same three states. The
 * untyped fields hold different types per mode, so each branch casts them back to what its
 * constructor stored.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;

import com.valdelor.book.pkg.extension.book.BookUiLambdaKt;
import com.valdelor.panda.shared.domain.tag.Tag;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import helpers.OptionsSheetKt;

public final class AccountLoginAction implements Function0 {
    /**
     * Set to 0 or 1 by the constructor; invoke treats any value other than 0 as the options-sheet
     * branch.
     */
    public final int mode;
    public final Object onAgree;
    public final Object onDisagree;
    public final Object tag;
    public final Object target;
    public final Object items;
    public final MutableState textState;
    public final MutableState agreedState;
    public final MutableState checkedState;

    public AccountLoginAction(FragmentActivity activity, List items, Tag tag, Function0 onAgree, Function0 onDisagree, MutableState agreedState, MutableState checkedState, MutableState textState) {
        this.mode = 1;
        this.target = activity;
        this.items = items;
        this.tag = tag;
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
        this.agreedState = agreedState;
        this.checkedState = checkedState;
        this.textState = textState;
    }

    /**
     * Argument order matters: target, items, tag, onAgree and onDisagree receive onMessage,
     * onSubmit, onSubmitWithExtra and the second and third text states, which is what the mode 0
     * casts expect.
     */
    public AccountLoginAction(Function1 onMessage, Function2 onSubmit, Function3 onSubmitWithExtra, MutableState agreedState, MutableState checkedState, MutableState textState, MutableState secondTextState, MutableState thirdTextState) {
        this.mode = 0;
        this.target = onMessage;
        this.items = onSubmit;
        this.tag = onSubmitWithExtra;
        this.agreedState = agreedState;
        this.checkedState = checkedState;
        this.textState = textState;
        this.onAgree = secondTextState;
        this.onDisagree = thirdTextState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                final Function1 onMessage = (Function1) this.target;
                final Function2 onSubmit = (Function2) this.items;
                final Function3 onSubmitWithExtra = (Function3) this.tag;
                final State secondTextState = (MutableState) this.onAgree;
                final State thirdTextState = (MutableState) this.onDisagree;
                // The agreement check comes first, so neither submit callback runs until
                // agreedState is true; instead onMessage gets a prompt asking the user to tick the
                // user agreement and privacy policy.
                if (!(((Boolean) this.agreedState.getValue()).booleanValue())) {
                    onMessage.invoke("请勾选阅读并同意《用户协议》和《隐私政策》");
                    return Unit.INSTANCE;
                } else if (((Boolean) this.checkedState.getValue()).booleanValue()) {
                    onSubmit.invoke((String) this.textState.getValue(), (String) secondTextState.getValue());
                    return Unit.INSTANCE;
                } else {
                    onSubmitWithExtra.invoke((String) this.textState.getValue(), (String) secondTextState.getValue(), (String) thirdTextState.getValue());
                    return Unit.INSTANCE;
                }
            default:
                FragmentActivity activity = (FragmentActivity) this.target;
                List list = (List) this.items;
                Tag tag = (Tag) this.tag;
                Function0 onAgree = (Function0) this.onAgree;
                Function0 onDisagree = (Function0) this.onDisagree;
                // With a null activity no sheet is shown and the call simply returns Unit.
                if (activity != null) {
                    OptionsSheetKt.showOptionsSheet(activity, list, BookUiLambdaKt.BookUiLambda(tag, onAgree, onDisagree, this.agreedState, this.checkedState, this.textState));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
