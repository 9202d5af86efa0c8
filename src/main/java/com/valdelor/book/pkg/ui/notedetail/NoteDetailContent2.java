/*
 * Holds the arguments of one NoteDetailScreen call so that the call can be replayed when the
 * runtime recomposes that scope. It stores the note info, twelve callbacks and the two change
 * masks of the original call. invoke passes them all back in the same order, along with whatever
 * composer it receives.
 */
package com.valdelor.book.pkg.ui.notedetail;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NoteDetailContent2 implements Function2 {
    public final SelectableNoteInfo noteInfo;
    public final Function0 onNavigateBack;
    public final Function0 onShareNote;
    public final Function0 onToggleCollect;
    public final Function0 onEditNote;
    public final Function0 onEditThought;
    public final Function0 onEditTags;
    public final Function0 onOpenBook;
    public final Function0 onMoreActions;
    public final Function1 onTagSelect;
    public final Function0 onDeleteNote;
    public final Function0 onCopy;
    public final Function0 onShowOptions;
    /**
     * These are the change bits of the original call. With thirteen screen parameters, the bits
     * are split across two ints.
     */
    public final int changedMask;
    public final int changedMask1;

    public NoteDetailContent2(SelectableNoteInfo noteInfo, Function0 onNavigateBack, Function0 onShareNote, Function0 onToggleCollect, Function0 onEditNote, Function0 onEditThought, Function0 onEditTags, Function0 onOpenBook, Function0 onMoreActions, Function1 onTagSelect, Function0 onDeleteNote, Function0 onCopy, Function0 onShowOptions, int changedMask, int changedMask1) {
        this.noteInfo = noteInfo;
        this.onNavigateBack = onNavigateBack;
        this.onShareNote = onShareNote;
        this.onToggleCollect = onToggleCollect;
        this.onEditNote = onEditNote;
        this.onEditThought = onEditThought;
        this.onEditTags = onEditTags;
        this.onOpenBook = onOpenBook;
        this.onMoreActions = onMoreActions;
        this.onTagSelect = onTagSelect;
        this.onDeleteNote = onDeleteNote;
        this.onCopy = onCopy;
        this.onShowOptions = onShowOptions;
        this.changedMask = changedMask;
        this.changedMask1 = changedMask1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 into the first mask sets the force bit, so the replayed call always runs its
        // body. For example, a stored 6 becomes 7. Both masks go through updateChangedFlags before
        // they are reused.
        NoteDetailKt.NoteDetailScreen(this.noteInfo, this.onNavigateBack, this.onShareNote, this.onToggleCollect, this.onEditNote, this.onEditThought, this.onEditTags, this.onOpenBook, this.onMoreActions, this.onTagSelect, this.onDeleteNote, this.onCopy, this.onShowOptions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedMask1));
        return Unit.INSTANCE;
    }
}
