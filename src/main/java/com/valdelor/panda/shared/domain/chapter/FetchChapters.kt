/*
 * Works out which source a book's chapters come from, fetches them from that source's use case,
 * and optionally stores them through the chapter DAO. A null or failed response, or a Panda
 * source, yields an empty list.
 */
package com.valdelor.panda.shared.domain.chapter

import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.helper.ContentChecks
import mapper.toLinkBook
import helper.toBookChapters
import com.valdelor.book.pkg.domain.source.toBookSource as parseBookSource
import mapper.toChapter
import mapper.toChapterEntity

internal suspend fun fetchChapters(
    useCase: ChapterUseCase,
    rawId: String,
    bookId: String,
    addToDb: Boolean,
): List<Chapter> {
    // Use the book id when the raw id belongs to Panda.
    val effectiveId = if (rawId.parseBookSource() == BookSource.PANDA) bookId else rawId

    // The source is parsed again from effectiveId. So when rawId is Panda-tagged, the branch
    // depends on bookId, and a bookId that also parses as PANDA ends in an empty list.
    val bookSource = effectiveId.parseBookSource()

    val split = effectiveId.split("_")

    ContentChecks.log(
        "updateChapters: bookId: $bookId rawId: $rawId addToDb: $addToDb split $split bookSource: $bookSource",
    )
    val chapterDao = useCase.chapterDao
    return when (bookSource) {
        BookSource.WE_CHAT -> {
            // Takes the segment after the last underscore, so "a_b_42" gives "42". An id with no
            // underscore is used whole.
            val weChatBookId = split.last()
            val chapterInfos =
                useCase.weChatUseCase.bookChapter(weChatBookId)?.toBookChapters(bookId) ?: return emptyList()
            if (addToDb && chapterInfos.isNotEmpty()) {
                chapterDao.insertAll(chapterInfos)
            }
            chapterInfos.map { it.toChapter() }
        }

        BookSource.PANDA -> emptyList()

        else -> useCase.pandaUseCase.updateBook(effectiveId)?.takeIf {
            it.isSuccess()
        }?.let { it.data.books.firstOrNull() }?.toLinkBook()?.chapters?.also {
            if (addToDb && it.isNotEmpty()) {
                chapterDao.insertAll(
                    it.map { chapter -> chapter.toChapterEntity(bookId) },
                )
            }
        } ?: return emptyList()
    }
}
