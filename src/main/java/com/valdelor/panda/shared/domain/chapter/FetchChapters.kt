package com.valdelor.panda.shared.domain.chapter

import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.helper.ContentChecks
import converter.toLinkBook
import helper.toBookChapters
import mapper.parseBookSource
import mapper.toChapter
import mapper.toChapterEntity

internal suspend fun fetchChapters(
    useCase: ChapterUseCase,
    rawId: String,
    bookId: String,
    addToDb: Boolean,
): List<Chapter> {
    // Use the book id when the raw id belongs to Panda.
    val effectiveId = if (parseBookSource(rawId) == BookSource.PANDA) bookId else rawId

    // Parsed from effectiveId, so a Panda raw id takes the source of bookId.
    val bookSource = parseBookSource(effectiveId)

    val split = effectiveId.split("_")

    ContentChecks.log(
        "updateChapters: bookId: $bookId rawId: $rawId addToDb: $addToDb split $split bookSource: $bookSource",
    )
    val chapterDao = ChapterUseCase.resolveChapterDao(useCase)
    return when (bookSource) {
        BookSource.WE_CHAT -> {
            val weChatBookId = split.last()
            val chapterInfos =
                useCase.secondDao.bookChapter(weChatBookId)?.toBookChapters(bookId) ?: return emptyList()
            if (addToDb && chapterInfos.isNotEmpty()) {
                chapterDao.insertAll(chapterInfos)
            }
            chapterInfos.map { it.toChapter() }
        }

        // Reached only when effectiveId parses as Panda; nothing is fetched.
        BookSource.PANDA -> emptyList()

        else -> useCase.thirdDao.updateBook(link = effectiveId)?.takeIf {
            it.isSuccess
        }?.let { it.data.books.firstOrNull() }?.toLinkBook()?.chapters?.also {
            if (addToDb && it.isNotEmpty()) {
                chapterDao.insertAll(
                    it.map { chapter -> chapter.toChapterEntity(bookId) },
                )
            }
        } ?: return emptyList()
    }
}
