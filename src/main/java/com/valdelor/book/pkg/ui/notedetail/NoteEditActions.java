/*
 * Guards the switch into note editing as a no-argument callback whose kind picks the branch. Kind
 * 0 either shows a message or sets the shared editingState to true. Any other kind hands
 * runIfNoteSaved an action built over the same editingState.
 */
package com.valdelor.book.pkg.ui.notedetail;

import androidx.compose.runtime.MutableState;

import com.valdelor.book.pkg.ui.main.shelf.tag.TagStateResetAction;
import com.valdelor.panda.shared.domain.note.Note;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoteEditActions implements Function0 {
    public final int kind;
    public final NoteDetailViewModel viewModel;
    public final MutableState editingState;

    public NoteEditActions(NoteDetailViewModel viewModel, MutableState editingState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    SelectableNoteInfo info;
                    Note note;
                    String id;
                    // A new (not existing) note with an empty id shows a message, and editingState stays
                    // unchanged.
                    if (!viewModel.isExistingNote() && (info = (SelectableNoteInfo) viewModel.getNoteInfo().getValue()) != null
                            && (note = info.getNote()) != null && (id = note.getId()) != null && id.length() == 0) {
                        viewModel.showToast("请先输入书简或感想");
                    } else {
                        // This branch is reached for existing notes, and also when the info, note
                        // or id is null. Editing therefore turns on unless an empty id is actually
                        // present.
                        editingState.setValue(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Every kind other than 0 takes this branch.
                this.viewModel.runIfNoteSaved(true, new TagStateResetAction(editingState, 5));
                return Unit.INSTANCE;
        }
    }
}
