/*
 * Requests one page of up to 20 reviews for a book.
 */
package com.valdelor.panda.shared.calvaza.importer

import calvaza.CalvaZaApi
import kotlin.jvm.internal.Ref

class FetchAllMineReviewsPage(
    private val api: CalvaZaApi,
    private val bookId: String,
    private val synckey: Ref.ObjectRef<Long>,
) {
    suspend operator fun invoke() = api.fetchMineReviews(bookId, synckey.element, 20)
}
