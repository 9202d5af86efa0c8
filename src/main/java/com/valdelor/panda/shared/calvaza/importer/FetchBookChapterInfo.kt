/*
 * Requests chapter information for the import book's identifier from the API on each invocation.
 */
package com.valdelor.panda.shared.calvaza.importer

import calvaza.CalvaZaApi

class FetchBookChapterInfo(
    private val api: CalvaZaApi,
    private val book: CalvaZaGatewayImportBook,
) {
    suspend operator fun invoke() = api.fetchBookChapterInfo(book.bookId)
}
