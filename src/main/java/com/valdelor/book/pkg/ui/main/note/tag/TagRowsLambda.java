package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.panda.shared.domain.tag.Tag;

import java.util.List;

/**
 * Holds every argument of one TagNoteScreen call so the screen can be invoked again later with the
 * same values.
 */
public final class TagRowsLambda implements kotlin.jvm.functions.Function2 {
    public final Tag tag;
    public final List notes;
    public final boolean refreshing;
    public final int selectedCount;
    public final boolean selecting;
    public final boolean allSelected;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onTagChange;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function1 onNoteToggle;
    public final kotlin.jvm.functions.Function1 onNoteSelect;
    public final kotlin.jvm.functions.Function1 onNoteEdit;
    public final kotlin.jvm.functions.Function1 onNoteDelete;
    public final kotlin.jvm.functions.Function0 onSelectAll;
    public final kotlin.jvm.functions.Function0 onCancelSelection;
    public final kotlin.jvm.functions.Function0 onRenameTag;
    public final kotlin.jvm.functions.Function0 onDeleteTag;
    public final kotlin.jvm.functions.Function0 onAddNote;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changed;
    public final int changed1;

    /**
     * Argument order mirrors TagNoteScreen. Adding or reordering a parameter there needs the same
     * change here and in invoke.
     */
    public TagRowsLambda(Tag tag, List notes, boolean refreshing, int selectedCount, boolean selecting, boolean allSelected,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onTagChange, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function1 onNoteToggle, kotlin.jvm.functions.Function1 onNoteSelect,
            kotlin.jvm.functions.Function1 onNoteEdit, kotlin.jvm.functions.Function1 onNoteDelete, kotlin.jvm.functions.Function0 onSelectAll, kotlin.jvm.functions.Function0 onCancelSelection, kotlin.jvm.functions.Function0 onRenameTag,
            kotlin.jvm.functions.Function0 onDeleteTag, kotlin.jvm.functions.Function0 onAddNote, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDismiss, int changed, int changed1) {
        this.tag = tag;
        this.notes = notes;
        this.refreshing = refreshing;
        this.selectedCount = selectedCount;
        this.selecting = selecting;
        this.allSelected = allSelected;
        this.onBack = onBack;
        this.onTagChange = onTagChange;
        this.onRefresh = onRefresh;
        this.onNoteToggle = onNoteToggle;
        this.onNoteSelect = onNoteSelect;
        this.onNoteEdit = onNoteEdit;
        this.onNoteDelete = onNoteDelete;
        this.onSelectAll = onSelectAll;
        this.onCancelSelection = onCancelSelection;
        this.onRenameTag = onRenameTag;
        this.onDeleteTag = onDeleteTag;
        this.onAddNote = onAddNote;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is only cast to Integer and otherwise ignored; a non-Integer throws
        // ClassCastException.
        androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on changed before passing on, so 0 becomes 1 and 6 becomes 7. changed1 goes
        // through without it.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
        TagNoteScreenKt.TagNoteScreen(tag, notes, refreshing, selectedCount, selecting, allSelected, onBack, onTagChange,
                onRefresh, onNoteToggle, onNoteSelect, onNoteEdit, onNoteDelete, onSelectAll, onCancelSelection,
                onRenameTag, onDeleteTag, onAddNote, onShare, onDismiss, composable, updatedChanged, updatedChanged1);
        return kotlin.Unit.INSTANCE;
    }
}
