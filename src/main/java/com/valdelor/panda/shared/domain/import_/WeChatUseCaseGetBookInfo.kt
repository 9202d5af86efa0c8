/*
 * Builds one BookInfo for a notebook entry from several service calls. Read info is required,
 * while chapters, reviews and highlights each degrade to empty on failure. The converted chapter
 * ids decide whether each note keeps its chapter link. Reviews that have note text and all
 * highlights become NoteTable rows, and remark-only reviews of type 4 become ReviewTable rows.
 * Each read-info entry becomes a ReadRecordTable. When the new book's id equals the entry's
 * similarBook id, the existing similarBook is returned in place of a new book row.
 */
package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.data.entity.wechat.NoteInfo
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils

import app.data.table.BookTable
import app.data.table.NoteTable
import app.data.table.ReadRecordTable
import app.data.table.ReviewTable

import app.helper.TextUtil
import com.skydoves.sandwich.getOrNull
import helper.toBookChapters

internal suspend fun WeChatUseCase.getBookInfoBody(
    book: NoteInfo,
    cookie: String,
    minBookPosition: Int,
    booksSize: Int,
    index: Int,
): BookInfo? {
    val bookId = book.bookId
    // The only fetch whose failure aborts the build; the caller then drops this book.
    val bookReadInfo = service.bookReadInfo(bookId, cookie).getOrNull() ?: return null
    val chapterInfos = bookChapter(bookId)
    // With no chapter info the list is empty, so every note below gets a null chapter.
    var allChapters = chapterInfos?.toBookChapters(null) ?: listOf()

    var chapterIds = mutableListOf<String>()
    for (x in allChapters) {
        chapterIds.add(x.id)
    }

    val bookInfo = book.book
    val bookReadInfoDate = bookReadInfo.readingBookDate
    // Positions ascend with index and stay below minBookPosition; e.g. minBookPosition 100 and 3
    // books give 97, 98 and 99 for indices 0, 1 and 2.
    val bookPosition = minBookPosition - (booksSize - index)
    val bookInfo1 = bookReadInfo.bookInfo

    // Intro, translator and publisher fall back to the read info's book fields when the notebook's
    // values are empty.
    val newBook = BookTable(
        "",
        bookInfo.title,
        TextUtil.rewriteT9Path(bookInfo.cover),
        bookInfo.author,
        "",
        bookInfo.intro.ifEmpty { bookInfo1.intro },
        bookInfo.translator.ifEmpty { bookInfo1.translator },
        bookInfo.publisher.ifEmpty { bookInfo1.publisher },
        0L,
        bookInfo.isbn,
        bookInfo.totalWords,
        bookPosition,
        ProgressType.CHAPTER.ordinal,
        bookInfo.chapterSize,
        1,
        1,
        bookInfo.chapterSize,
        false,
        0,
        0,
        IdUtils.withSourcePrefix(bookInfo.bookId, BookSource.WE_CHAT),
        bookReadInfoDate,
        TimeUtils.currentTimeMillis(),
    )

    // Reviews are requested only when the entry reports notes. A failed or skipped request leaves
    // both review-derived lists empty.
    var bookReview = if (book.noteCount > 0) service.getNotebookReviews(bookId, cookie).getOrNull() else null

    var bookmarks = service.getNotebookHighlights(bookId, cookie).getOrNull()


    var oldReviews = arrayListOf<NoteTable>()
    // Reviews with note text become notes, with the remark as the thought. The service times are
    // multiplied by 1000, treating them as seconds.
    bookReview?.reviews
        ?.filter { !it.review.note.isNullOrEmpty() }
        ?.forEach { i ->
            val chapterUid = i.review.chapterIdx.toString()
            val chapterId = IdUtils.chapterIdWithBook(chapterUid, i.review.bookId, BookSource.WE_CHAT)
            val createTime = TimeUtils.currentTimeMillis()
            val noteId = IdUtils.chapterIdWithSource(i.reviewId, i.review.bookId, BookSource.WE_CHAT)
            val bookId = IdUtils.withSourcePrefix(i.review.bookId, BookSource.WE_CHAT)
            // The chapter link is kept only if that chapter exists in this book's converted
            // chapters.
            val cid = if (chapterIds.contains(chapterId)) chapterId else null
            val content = i.review.note ?: ""
            var note = NoteTable(
                bookId,
                cid,
                content,
                i.review.remark,
                noteId,
                i.review.createTime * 1000L,
                createTime
            )
            oldReviews.add(note)
        }

    bookmarks?.let {
        // Keyed by chapterUid; for duplicate uids, associateBy keeps the last chapter.
        val chapters = it.chapters.associateBy { it.chapterUid }
        val createTime = TimeUtils.currentTimeMillis()
        val notes = it.markList.map { i ->
            val chapterUid = if (chapters.containsKey(i.chapterUid)) {
                val chapter = chapters[i.chapterUid]!!
                val chapterIdx = chapter.chapterIdx
                IdUtils.chapterIdWithBook(chapterIdx.toString(), i.bookId, BookSource.WE_CHAT)
            } else {
                null
            }

            val bookId = IdUtils.withSourcePrefix(i.bookId, BookSource.WE_CHAT)
            val cid = if (chapterUid != null && chapterIds.contains(chapterUid)) {
                chapterUid
            } else {
                null
            }

            val result = NoteTable(
                bookId,
                cid,
                i.markText,
                "",
                IdUtils.chapterIdWithSource(i.bookmarkId, i.bookId, BookSource.WE_CHAT),
                i.createTime * 1000L,
                createTime
            )

            result
        }
        oldReviews.addAll(notes)
    }

    var newReviews = arrayListOf<ReviewTable>()
    // Takes only reviews with no note text, a non-empty remark and type 4. Since the filter at 264
    // requires note text, no review lands in both lists.
    bookReview?.reviews
        ?.filter { it.review.note.isNullOrEmpty() }
        ?.filter { it.review.remark.isNotEmpty() }
        ?.filter { it.review.type == 4 }
        ?.forEach { i ->
            val createTime = TimeUtils.currentTimeMillis()
            val ref = IdUtils.chapterIdWithSource(i.reviewId, i.review.bookId, BookSource.WE_CHAT)
            val content = i.review.remark
            val bookId = IdUtils.withSourcePrefix(i.review.bookId, BookSource.WE_CHAT)
            val review = ReviewTable(
                content,
                0.0F,
                bookId,
                1,
                ref,
                false,
                i.review.createTime * 1000L,
                createTime,
                0L,
            )

            newReviews.add(review)
        }

    log("addWithBooks getBookInfo newBook.id: ${newBook.id} similarBook?.id: ${book.similarBook?.id} $book")

    // A matching id means the book already exists, so no new row is returned.
    val resultBook =
        if (newBook.id == book.similarBook?.id) {
            null
        } else {
            newBook
        }

    var readRecord = arrayListOf<ReadRecordTable>()
    val uid = IdUtils.withSourcePrefix(bookReadInfo.bookInfo.bookId, BookSource.WE_CHAT)
    val date = TimeUtils.currentTimeMillis()
    bookReadInfo.readDetail.readInfo.forEach { i ->
        val time = i.readTime
        val readDate = i.readDate
        // Adds the source prefix again to the already-prefixed uid, then appends readDate and
        // readTime; e.g. readDate 1700000000 with readTime 3600 ends in "_1700000000_3600".
        val ref = IdUtils.withSourcePrefix(uid, BookSource.WE_CHAT) + "_$readDate" + "_$time"
        val record = ReadRecordTable(
            uid,
            time,
            "",
            false,
            false,
            readDate * 1000L,
            0L,
            readDate * 1000L,
            null,
            null,
            0,
            0,
            -1,
            ref,
            false,
            readDate * 1000L,
            date,
            0L
        )

        readRecord.add(record)
    }

    val similarBook =
        if (newBook.id == book.similarBook?.id) {
            book.similarBook
        } else {
            null
        }

    // readStatus is always empty from this builder.
    return BookInfo(
        book = resultBook,
        chapters = allChapters,
        records = readRecord,
        notes = oldReviews,
        reviews = newReviews,
        readStatus = listOf(),
        similarBook = similarBook
    )
}
