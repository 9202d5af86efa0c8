/*
 * Calls the receiver gateway function with the API key stored in the key-value store and the
 * current book id, and returns its summary.
 */
package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportSummary
import storage.KeyValueStore

internal suspend fun (suspend (String, String) -> CalvaZaGatewayImportSummary).fetchSkillSummary(
    localKVUseCase: KeyValueStore,
    currentBookId: String,
): CalvaZaGatewayImportSummary {
    val apiKey = localKVUseCase.getString("calvaza_gateway_api_key")
    return this(apiKey, currentBookId)
}
