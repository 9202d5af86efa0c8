/*
 * Wraps a reading-persona view model as a no-argument callback that, when invoked, asks the view
 * model to make sure a session exists and then returns Unit.
 */
package com.valdelor.book.pkg.ui.reading.persona;

import com.valdelor.panda.shared.viewmodel.readingpersona.ReadingPersonaViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PersonaCallbackAction implements Function0 {

    public final int kind;
    public final ReadingPersonaViewModel viewModel;

    public PersonaCallbackAction(ReadingPersonaViewModel readingPersonaViewModel, int i) {
        this.kind = i;
        this.viewModel = readingPersonaViewModel;
    }

    @Override
    public final Object invoke() {
        // Every kind value, 0 or otherwise, leads to the same ensureSessionCreated call.
        switch (this.kind) {
            case 0:
                viewModel.ensureSessionCreated();
                return Unit.INSTANCE;
            default:
                viewModel.ensureSessionCreated();
                return Unit.INSTANCE;
        }
    }
}
