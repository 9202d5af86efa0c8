/*
 * Picks each pager page's body: a set override draws every page; otherwise pages 0 to 3 map to the
 * note, status, record and review pages, and other indexes draw nothing.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.ui.book.note.BookNotePage
import com.valdelor.book.pkg.ui.book.record.BookRecordPage
import com.valdelor.book.pkg.ui.book.status.BookReviewPage
import com.valdelor.book.pkg.ui.book.status.BookStatusPage

class BookPagerContent2(
    val onAction: () -> Unit,
    val contentOverride: (@Composable (Int) -> Unit)?
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        contentOverride?.let {
            it(page)
            return
        }
        when (page) {
            0 -> BookNotePage()
            1 -> BookStatusPage()
            // Only the record page receives onAction.
            2 -> BookRecordPage(onAction)
            3 -> BookReviewPage()
        }
    }
}
