/*
 * Runs one of three view-model calls when invoked, using the current text held in a shared Compose
 * state. The constructor fixes the kind, and each invoke reads the state again, so the latest text
 * is the one sent. Kind 0 starts a ShelfSync import and kind 1 a NoteImport import through
 * startImport. Every other kind hands the text to submitValue instead. Each path returns
 * kotlin.Unit.INSTANCE.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel;
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode;

public final class CalvaZaImportAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState textState;
    public final CalvaZaGatewayImportViewModel viewModel;

    public CalvaZaImportAction(CalvaZaGatewayImportViewModel viewModel, MutableState textState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CalvaZaGatewayImportMode mode = CalvaZaGatewayImportMode.ShelfSync;
                // The state must hold a String or null; any other value fails this cast with a
                // ClassCastException.
                String value = (String) this.textState.getValue();
                this.viewModel.startImport(mode, value);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                CalvaZaGatewayImportMode mode = CalvaZaGatewayImportMode.NoteImport;
                String value = (String) this.textState.getValue();
                this.viewModel.startImport(mode, value);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String value = (String) this.textState.getValue();
                this.viewModel.submitValue(value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
