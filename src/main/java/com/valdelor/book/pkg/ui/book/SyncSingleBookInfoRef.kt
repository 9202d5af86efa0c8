/*
 * Exposes syncSingleBookInfo as a function value that runCalvaZaSkillAction accepts as its action.
 */
package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportSummary
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportUseCase

fun CalvaZaGatewayImportUseCase.syncSingleBookInfoRef(): suspend (String, String) -> CalvaZaGatewayImportSummary =
    ::syncSingleBookInfo
