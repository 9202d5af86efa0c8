package com.valdelor.panda.shared.viewmodel.main.note;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.r0_2;
import kotlinx.coroutines.flow.y_2;

/**
 * Builds the note status flow from three parts: the notes flow, the repository's books flow and a
 * transform.
 */
public final class NoteStatusFlowProvider implements Function0 {
    public final AllNoteViewModel viewModel;

    public NoteStatusFlowProvider(AllNoteViewModel allNoteViewModel) {
        this.viewModel = allNoteViewModel;
    }

    @Override
    public final Object invoke() {
        AllNoteViewModel allNoteViewModel = this.viewModel;
        r0_2 mutableStateFlow = allNoteViewModel.notesFlow;
        d0 stateFlow = allNoteViewModel.getBookRepository().booksFlow;
        AllNoteViewModel$noteStatus$2$1 transform = new AllNoteViewModel$noteStatus$2$1(null);
        // A new object is built on every invoke, so a caller that needs one shared instance must
        // keep the result.
        return new y_2(mutableStateFlow, stateFlow, transform);
    }
}
