/*
 * Debug action that fetches similar books for the input book id with a count of 12.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import calvaza.CalvaZaApi

private class SimilarBooks : suspend (CalvaZaApi, CalvaZaDebugInputs) -> Any {
    override suspend fun invoke(api: CalvaZaApi, inputs: CalvaZaDebugInputs): Any =
        api.getSimilarBooks(bookId = inputs.bookId, count = 12)
}
