/*
 * Manages note–tag relations through a lazily resolved DAO. Each public operation packs its
 * arguments and this use case into a coroutine block object. It hands that block, with the
 * caller's continuation, to ComposeHelpers.runSuspending, whose return value is the suspend
 * result. Because the blocks receive this use case, they can reach lazyDelegate, which the
 * constructor builds once.
 */
package com.valdelor.panda.shared.domain.rel;

import com.valdelor.panda.shared.domain.import_.KoinDaoProvider;

import app.helpers.ComposeHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.util3.AppUtilsKt2;

public final class NoteTagRelUseCase implements af.a_2 {

    public final Object lazyDelegate;

    public NoteTagRelUseCase() {
        // In synchronized mode the provider runs at most once, under a lock, however many
        // operations start at the same time.
        this.lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDaoProvider(this, 17));
    }

    public final Object attachNotesWithTags(final ArrayList notes, final ArrayList tags, final kotlin.coroutines.Continuation continuation) {
        // The trailing null fills the block's own continuation slot, and the caller's continuation
        // goes to runSuspending instead.
        return ComposeHelpers.runSuspending(new NoteTagRelUseCase$attachNotesWithTags$2(notes, tags, this, null), continuation);
    }

    @Override
    public final lp.a_2 getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }

    public final Object getNoteTagRelsByNoteId(final java.lang.String noteId, final kotlin.coroutines.Continuation continuation) {
        return ComposeHelpers.runSuspending(new NoteTagRelUseCase$getNoteTagRelsByNoteId$2(this, noteId, null), continuation);
    }

    public final Object markNoteTagDeleted(final java.lang.String id, final kotlin.coroutines.Continuation continuation) {
        return ComposeHelpers.runSuspending(new NoteTagRelUseCase$markNoteTagDeleted$2(this, id, null), continuation);
    }

    public final Object removeNotesFromTag(final List notes, final java.lang.String tagId, final kotlin.coroutines.Continuation continuation) {
        return ComposeHelpers.runSuspending(new NoteTagRelUseCase$removeNotesFromTag$2(this, notes, tagId, null), continuation);
    }
}
