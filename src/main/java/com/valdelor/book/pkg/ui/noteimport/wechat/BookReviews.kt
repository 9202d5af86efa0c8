/*
 * Debug action that fetches reviews for the input book id, with no last sort key and a count of
 * 20.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import calvaza.CalvaZaApi

private class BookReviews : suspend (CalvaZaApi, CalvaZaDebugInputs) -> Any {
    override suspend fun invoke(api: CalvaZaApi, inputs: CalvaZaDebugInputs): Any = api.getReviews(
        bookId = inputs.bookId,
        lastSortKey = null,
        count = 20,
    )
}
