/*
 * A no-argument function that, on each invoke, combines the view model's notes flow with the book
 * repository's books flow, passing each pair of latest values through a transform it creates.
 */
package com.valdelor.panda.shared.viewmodel.main.note;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class NoteStatusFlowProvider implements Function0 {
    public final AllNoteViewModel viewModel;

    public NoteStatusFlowProvider(AllNoteViewModel allNoteViewModel) {
        this.viewModel = allNoteViewModel;
    }

    @Override
    public final Object invoke() {
        AllNoteViewModel allNoteViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = allNoteViewModel.notesFlow;
        StateFlow stateFlow = allNoteViewModel.getBookRepository().booksFlow;
        // A new transform is created per call, so every invoke returns its own combined flow
        // rather than a shared one.
        AllNoteViewModel$noteStatus$2$1 transform = new AllNoteViewModel$noteStatus$2$1(null);
        return FlowKt.combine(mutableStateFlow, stateFlow, transform);
    }
}
