/*
 * Requests the book's details from the API using the import book's identifier.
 */
package com.valdelor.panda.shared.calvaza.importer

import calvaza.CalvaZaApi

class FetchBookInfo(
    private val api: CalvaZaApi,
    private val book: CalvaZaGatewayImportBook,
) {
    suspend operator fun invoke() = api.fetchBookInfo(book.bookId)
}
