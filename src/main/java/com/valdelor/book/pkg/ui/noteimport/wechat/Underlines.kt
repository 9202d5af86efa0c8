/*
 * Debug action that fetches underlines for the book id and the chapter uid that it reads from the
 * debug inputs.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import calvaza.CalvaZaApi

private class Underlines : suspend (CalvaZaApi, CalvaZaDebugInputs) -> Any {
    override suspend fun invoke(api: CalvaZaApi, inputs: CalvaZaDebugInputs): Any {
        val chapterUid = inputs.chapterUid
        return api.getUnderlines(
            bookId = inputs.bookId,
            chapterUid = chapterUid,
        )
    }
}
