/*
 * Delete action for the note detail screen, with two behaviours chosen by kind. Kind 0 asks the
 * view model to delete the note, passing the callback wrapped in a DispatchedAction. Any other
 * kind may show a confirmation dialog whose confirm action is a new kind 0 instance with the same
 * view model and callback. The usual path is therefore: a non-zero action, then the dialog, then
 * kind 0 performs the deletion.
 */
package com.valdelor.book.pkg.ui.notedetail;

import app.compose.callbacks.DispatchedAction;

import com.valdelor.panda.shared.domain.note.Note;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel;

import popup.ConfirmDialogs;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoteDetailDeleteAction implements Function0 {
    public final int kind;
    public final NoteDetailViewModel viewModel;
    public final Function0 callback;

    public NoteDetailDeleteAction(NoteDetailViewModel viewModel, Function0 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.deleteNote(new DispatchedAction(20, this.callback));
                return Unit.INSTANCE;
            default:
                {
                    SelectableNoteInfo value;
                    Note note;
                    String id;
                    // Only a loaded note with an empty id skips the confirmation dialog.
                    if (viewModel.isExistingNote() || (value = (SelectableNoteInfo) viewModel.getNoteInfo().getValue()) == null
                            || (note = value.getNote()) == null || (id = note.getId()) == null || id.length() != 0) {
                        // The confirm action is kind 0, so deletion happens only after the user
                        // confirms. The null fills the argument between the button labels and that
                        // action.
                        ConfirmDialogs.INSTANCE.show("\u5220\u9664\u4e66\u7b80", "\u786e\u5b9a\u5220\u9664\u8be5\u4e66\u7b80\u5417\uff1f",
                                "\u53d6\u6d88", "\u5220\u9664", null, new NoteDetailDeleteAction(viewModel, callback, 0));
                        Unit shown = Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
