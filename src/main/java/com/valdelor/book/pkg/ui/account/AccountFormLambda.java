/*
 * Holds every argument of one LoginPageKt.LoginContent call and replays that call whenever it is
 * invoked as a Function2 of Composer and change flags, so later recompositions see the same
 * values. The constructor only stores values, and invoke forwards all 19 fields by position, in
 * constructor order, followed by the Composer and the flags.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountFormLambda implements Function2 {
    public final String title;
    public final Function1 onTitleChange;
    public final String hint;
    public final Function1 onHintChange;
    public final String prefix;
    public final Function1 onPrefixChange;
    public final boolean enabled;
    public final Function1 onEnabledChange;
    public final boolean readOnly;
    public final Function1 onReadOnlyChange;
    public final boolean singleLine;
    public final Function1 onLeadingChange;
    public final Function1 onValueChange;
    public final Function1 onTrailingChange;
    public final boolean isError;
    public final Function1 onSupportingChange;
    public final Function0 onDone;
    public final Function0 onCancel;
    public final Modifier modifier;

    /**
     * The parameter order here must match LoginContent's order, because invoke passes the fields
     * by position. The names are never checked against the callee, so reordering either side
     * silently swaps values of the same type, such as the many Function1 callbacks.
     */
    public AccountFormLambda(String title, Function1 onTitleChange, String hint, Function1 onHintChange, String prefix,
            Function1 onPrefixChange, boolean enabled, Function1 onEnabledChange, boolean readOnly,
            Function1 onReadOnlyChange, boolean singleLine, Function1 onLeadingChange, Function1 onValueChange,
            Function1 onTrailingChange, boolean isError, Function1 onSupportingChange, Function0 onDone,
            Function0 onCancel, Modifier modifier, int flags) {
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.hint = hint;
        this.onHintChange = onHintChange;
        this.prefix = prefix;
        this.onPrefixChange = onPrefixChange;
        this.enabled = enabled;
        this.onEnabledChange = onEnabledChange;
        this.readOnly = readOnly;
        this.onReadOnlyChange = onReadOnlyChange;
        this.singleLine = singleLine;
        this.onLeadingChange = onLeadingChange;
        this.onValueChange = onValueChange;
        this.onTrailingChange = onTrailingChange;
        this.isError = isError;
        this.onSupportingChange = onSupportingChange;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored values go first and modifier is the last of them, then come the Composer and
        // the flags, so the order on both sides must stay in step.
        LoginPageKt.LoginContent(this.title, this.onTitleChange, this.hint, this.onHintChange, this.prefix,
                this.onPrefixChange, this.enabled, this.onEnabledChange, this.readOnly, this.onReadOnlyChange,
                this.singleLine, this.onLeadingChange, this.onValueChange, this.onTrailingChange, this.isError,
                this.onSupportingChange, this.onDone, this.onCancel, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
