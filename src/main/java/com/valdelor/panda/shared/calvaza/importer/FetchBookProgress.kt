/*
 * Requests the reading progress of the import book from the API by its identifier.
 */
package com.valdelor.panda.shared.calvaza.importer

import calvaza.CalvaZaApi

class FetchBookProgress(
    private val api: CalvaZaApi,
    private val book: CalvaZaGatewayImportBook,
) {
    suspend operator fun invoke() = api.fetchBookProgress(book.bookId)
}
