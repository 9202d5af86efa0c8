/*
 * Captures the arguments for NoteKtKt.NoteList and calls it when invoked with a Composer, so a
 * Compose two-argument function can stand in for that call. The constructor sets the fields once,
 * and invoke forwards them in the order they were received. The Composer is taken from the first
 * invoke argument.
 */
package com.valdelor.book.pkg.ui.main.note;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valdelor.panda.shared.domain.selector.SelectorState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoteSelectorContent implements Function2 {
    public final Modifier modifier;
    /**
     * Held by reference and handed to NoteList as is.
     */
    public final List notes;
    public final SelectorState selectorState;
    public final boolean selecting;
    public final boolean enabled;
    /**
     * onStart and onEnd are the only Function0 callbacks; the four Function1 callbacks sit between
     * them in the NoteList argument list.
     */
    public final Function0 onStart;
    public final Function1 onNoteAction;
    public final Function1 onNoteSecondaryAction;
    public final Function1 onListAction;
    public final Function1 onListSecondaryAction;
    public final Function0 onEnd;

    public NoteSelectorContent(Modifier modifier, List list, SelectorState selectorState, boolean z, boolean z2, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function02, int i) {
        this.modifier = modifier;
        this.notes = list;
        this.selectorState = selectorState;
        this.selecting = z;
        this.enabled = z2;
        this.onStart = function0;
        this.onNoteAction = function1;
        this.onNoteSecondaryAction = function12;
        this.onListAction = function13;
        this.onListSecondaryAction = function14;
        this.onEnd = function02;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The changed flags are the constant 1572865 run through updateChangedFlags, and the last
        // argument is 0. Every call therefore passes the same flags whatever obj2 holds.
        NoteKtKt.NoteList(this.modifier, this.notes, this.selectorState, this.selecting, this.enabled, this.onStart, this.onNoteAction, this.onNoteSecondaryAction, this.onListAction, this.onListSecondaryAction, this.onEnd, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1572865), 0);
        return Unit.INSTANCE;
    }
}
