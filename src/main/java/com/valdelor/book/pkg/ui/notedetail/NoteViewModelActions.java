/*
 * Runs save-related actions on a NoteDetailViewModel, selected by kind. Kind 0 calls save, kind 1
 * opens a page-number input dialog, and any other kind passes a kind-1 instance to saveAndThen.
 * The dialog's result goes to a NoteImageActions of kind 3 built on the same view model.
 */
package com.valdelor.book.pkg.ui.notedetail;

import com.valdelor.panda.shared.domain.note.Note;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel;

import app.core.UiHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NoteViewModelActions implements Function0 {
    public final int kind;
    public final NoteDetailViewModel viewModel;

    public NoteViewModelActions(NoteDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.save();
                return Unit.INSTANCE;
            case 1:
                {
                    NoteDetailViewModel noteDetailViewModel = this.viewModel;
                    SelectableNoteInfo selectableNoteInfo = (SelectableNoteInfo) ((MutableStateFlow) noteDetailViewModel.noteInfo.a).getValue();
                    Note note;
                    Integer num;
                    if (selectableNoteInfo != null && (note = selectableNoteInfo.getNote()) != null) {
                        num = note.getPage();
                    } else {
                        num = null;
                    }
                    // A missing note or page, or the value -1, prefills an empty field, while page
                    // 25 prefills "25".
                    String string = num != null && num.intValue() != -1 ? String.valueOf(num.intValue()) : "";
                    UiHelpersKt.showInputDialog("请输入页码(可空)", string, "请输入页码(可空)", new NoteImageActions(noteDetailViewModel, 3), 112);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NoteDetailViewModel noteDetailViewModel = this.viewModel;
                    // The page dialog is not opened here; saveAndThen receives it as its follow-up
                    // action.
                    noteDetailViewModel.saveAndThen(true, new NoteViewModelActions(noteDetailViewModel, 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
