/*
 * Captures all sixteen arguments that NoteTagList takes, so the list can be composed later through
 * the Function2 interface with exactly those values. invoke ignores the changed flags it receives
 * and always passes a fixed mask through updateChangedFlags.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class NoteTagContentLambda implements Function2 {
    public final List items;
    public final boolean enabled;
    public final int count;
    public final boolean selectable;
    public final boolean editable;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onRename;
    public final Function0 onAdd;
    public final Function0 onClear;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onHelp;

    /**
     * The fields are passed to NoteTagList positionally in this same order, so adding or
     * reordering a parameter must be done in both places together.
     */
    public NoteTagContentLambda(List items, boolean enabled, int count, boolean selectable, boolean editable, Function0 onBack, Function1 onSelect, Function1 onEdit, Function1 onDelete, Function1 onRename, Function0 onAdd, Function0 onClear, Function0 onConfirm, Function0 onDismiss, Function0 onRetry, Function0 onHelp, int flags) {
        this.items = items;
        this.enabled = enabled;
        this.count = count;
        this.selectable = selectable;
        this.editable = editable;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onAdd = onAdd;
        this.onClear = onClear;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onHelp = onHelp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // 1572865 is odd, so the force bit is set and NoteTagList runs instead of skipping because
        // of the caller's flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1572865);
        NoteTagListKt.NoteTagList(this.items, this.enabled, this.count, this.selectable, this.editable, this.onBack, this.onSelect, this.onEdit, this.onDelete, this.onRename, this.onAdd, this.onClear, this.onConfirm, this.onDismiss, this.onRetry, this.onHelp, $composer, flags);
        return Unit.INSTANCE;
    }
}
