/*
 * Debug action that returns chapter info fetched by the book id in the debug inputs.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import calvaza.CalvaZaApi

private class ChapterInfo : suspend (CalvaZaApi, CalvaZaDebugInputs) -> Any {
    override suspend fun invoke(api: CalvaZaApi, inputs: CalvaZaDebugInputs): Any =
        api.getChapterInfo(inputs.bookId)
}
