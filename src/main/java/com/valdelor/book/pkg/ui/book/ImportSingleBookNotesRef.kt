package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportSummary
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportUseCase

/**
 * Same function shape as syncSingleBookInfoRef, so either can be passed to runCalvaZaSkillAction.
 */
fun CalvaZaGatewayImportUseCase.importSingleBookNotesRef(): suspend (String, String) -> CalvaZaGatewayImportSummary =
    ::importSingleBookNotes
