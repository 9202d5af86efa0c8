/*
 * Records one book's import failure, keyed by its id and title.
 */
package com.valdelor.panda.shared.calvaza.importer

data class CalvaZaGatewayImportFailure(
    val bookId: String,
    val title: String,
    val message: String,
)
