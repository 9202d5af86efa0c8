package com.valdelor.book.pkg.ui.noteimport.wechat

import calvaza.CalvaZaApi
import com.valdelor.panda.shared.calvaza.request.CalvaZaReadReviewRequest

private class ReadReviews : suspend (CalvaZaApi, CalvaZaDebugInputs) -> Any {
    override suspend fun invoke(api: CalvaZaApi, inputs: CalvaZaDebugInputs): Any {
        // Parsed before the request, so a failure aborts the call.
        val chapterUid = inputs.chapterUid
        // Passed untrimmed as the only entry in the request list.
        val range = inputs.range
        // Only the range is given; the other request fields keep their defaults
        return api.getReadReviews(
            inputs.bookId,
            chapterUid,
            listOf(
                CalvaZaReadReviewRequest(range)
            )
        )
    }
}
