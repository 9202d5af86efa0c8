package com.valdelor.panda.shared.viewmodel.import_.calvaza

import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode

/** What the gateway import page asks of [CalvaZaGatewayImportViewModel.handle]. */
sealed interface NoteAction {
    /** Loads the books of [mode] with [apiKey]; a null mode (no screen open) loads nothing. */
    data class Refresh(val mode: CalvaZaGatewayImportMode?, val apiKey: String) : NoteAction

    /** Imports the checked books of the loaded mode with [apiKey]. */
    data class Import(val apiKey: String) : NoteAction

    /** Leaves the import screen: drops the loaded books and the mode. */
    data object Exit : NoteAction
}
