/*
 * Debug action that fetches public reviews for the input book id, with review list type 0 and a
 * count of 20.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import calvaza.CalvaZaApi

private class PublicReviews : suspend (CalvaZaApi, CalvaZaDebugInputs) -> Any {
    override suspend fun invoke(api: CalvaZaApi, inputs: CalvaZaDebugInputs): Any =
        api.getPublicReviews(
            bookId = inputs.bookId,
            reviewListType = 0,
            count = 20,
        )
}
