/*
 * Pairs a stored book row with whether the upsert inserted it.
 */
package com.valdelor.panda.shared.calvaza.importer

import app.data.table.BookTable

internal data class BookUpsertResult(
    val book: BookTable,
    val added: Boolean,
)
