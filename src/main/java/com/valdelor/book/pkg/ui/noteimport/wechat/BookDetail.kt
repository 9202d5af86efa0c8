/*
 * Debug action that returns the book detail fetched for the book id in the debug inputs.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import calvaza.CalvaZaApi

private class BookDetail : suspend (CalvaZaApi, CalvaZaDebugInputs) -> Any {
    override suspend fun invoke(api: CalvaZaApi, inputs: CalvaZaDebugInputs): Any =
        api.getBookDetail(inputs.bookId)
}
