/*
 * Groups the three optional CalvaZa responses fetched for one book: its info, its chapter info and
 * its reading progress. Any of them may be null.
 */
package com.valdelor.panda.shared.calvaza.importer

import com.valdelor.panda.shared.calvaza.model.CalvaZaBookInfoResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaChapterInfoResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaProgressResponse

internal data class BookDetail(
    val info: CalvaZaBookInfoResponse?,
    val chapterInfo: CalvaZaChapterInfoResponse?,
    val progress: CalvaZaProgressResponse?,
)
