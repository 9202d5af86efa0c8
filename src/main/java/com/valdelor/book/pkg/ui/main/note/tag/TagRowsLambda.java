/*
 * Holds every argument of one TagNoteScreen call. When invoked with a composer, it calls
 * TagNoteScreen again with those same twenty values and the two stored changed words, so the
 * screen can be composed again from a stored call. The result is the value wj.y_2.a.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.panda.shared.domain.tag.Tag;

import java.util.List;

public final class TagRowsLambda implements jk.n_2 {
    public final Tag tag;
    public final List notes;
    public final boolean refreshing;
    public final int selectedCount;
    public final boolean selecting;
    public final boolean allSelected;
    public final jk.a_2 onBack;
    public final jk.k_2 onTagChange;
    public final jk.a_2 onRefresh;
    public final jk.k_2 onNoteToggle;
    public final jk.k_2 onNoteSelect;
    public final jk.k_2 onNoteEdit;
    public final jk.k_2 onNoteDelete;
    public final jk.a_2 onSelectAll;
    public final jk.a_2 onCancelSelection;
    public final jk.a_2 onRenameTag;
    public final jk.a_2 onDeleteTag;
    public final jk.a_2 onAddNote;
    public final jk.a_2 onShare;
    public final jk.a_2 onDismiss;
    /**
     * Two changed words are stored because TagNoteScreen takes its flags split across two ints.
     * Both come from the original call.
     */
    public final int changed;
    public final int changed1;

    public TagRowsLambda(Tag tag, List notes, boolean refreshing, int selectedCount, boolean selecting, boolean allSelected,
            jk.a_2 onBack, jk.k_2 onTagChange, jk.a_2 onRefresh, jk.k_2 onNoteToggle, jk.k_2 onNoteSelect,
            jk.k_2 onNoteEdit, jk.k_2 onNoteDelete, jk.a_2 onSelectAll, jk.a_2 onCancelSelection, jk.a_2 onRenameTag,
            jk.a_2 onDeleteTag, jk.a_2 onAddNote, jk.a_2 onShare, jk.a_2 onDismiss, int changed, int changed1) {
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
        androidx.compose.runtime.o_2 composable = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets its low bit set before going through u_2.K. For example, a
        // stored changed of 6 becomes 7, while changed1 goes through unaltered.
        int updatedChanged = androidx.compose.runtime.u_2.K(changed | 1);
        int updatedChanged1 = androidx.compose.runtime.u_2.K(changed1);
        TagNoteScreenKt.TagNoteScreen(tag, notes, refreshing, selectedCount, selecting, allSelected, onBack, onTagChange,
                onRefresh, onNoteToggle, onNoteSelect, onNoteEdit, onNoteDelete, onSelectAll, onCancelSelection,
                onRenameTag, onDeleteTag, onAddNote, onShare, onDismiss, composable, updatedChanged, updatedChanged1);
        return wj.y_2.a;
    }
}
