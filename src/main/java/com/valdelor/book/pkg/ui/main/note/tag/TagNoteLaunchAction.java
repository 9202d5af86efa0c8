/*
 * Two no-argument actions for the tag-note screen share one Function0, and the constructor fixes
 * the kind. Kind 0 passes the scope, the done callback, the loading state and the view model to
 * launchDeleteTagAndGoBack. Kind 1 resets loading to false, copies the tag's name into nameState,
 * using an empty name when the tag or its name is null, and shows the dialog by setting
 * visibleState.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class TagNoteLaunchAction implements Function0 {
    public final int kind;
    public final MutableState loading;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike NoteTagAction kind 2, which opens the same kind of prefilled dialog, this variant
     * also clears a loading flag first.
     */
    public TagNoteLaunchAction(Tag tag, MutableState loading, MutableState nameState, MutableState visibleState) {
        this.kind = 1;
        this.first = tag;
        this.loading = loading;
        this.second = nameState;
        this.third = visibleState;
    }

    /**
     * The loading state is kept in its own field for both kinds; in this constructor the first
     * slot holds the coroutine scope.
     */
    public TagNoteLaunchAction(CoroutineScope coroutineScope, Function0 onDone, MutableState loading, TagNoteViewModel tagNoteViewModel) {
        this.kind = 0;
        this.first = coroutineScope;
        this.second = onDone;
        this.loading = loading;
        this.third = tagNoteViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Deletes the tag that the state holds and goes back, in a coroutine; no state is
                // changed directly here.
                DeleteTagAndGoBackKt.launchDeleteTagAndGoBack((CoroutineScope) first, (Function0) second, this.loading, (TagNoteViewModel) third);
                return Unit.INSTANCE;
            default:
                Tag tag = (Tag) first;
                MutableState nameState = (MutableState) second;
                MutableState visibleState = (MutableState) third;
                MutableState loading = this.loading;
                Boolean bool = Boolean.FALSE;
                // Loading goes false before the dialog opens, so an earlier loading flag does not
                // stay set while editing.
                loading.setValue(bool);
                String name = "";
                if (tag != null && (name = tag.getName()) == null) {
                    name = "";
                }
                nameState.setValue(name);
                visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
