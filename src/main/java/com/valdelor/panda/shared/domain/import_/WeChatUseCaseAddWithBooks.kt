/*
 * Imports a batch of notebook entries: each entry's details are fetched concurrently through
 * addWithBooksDeferredBody, then the results are merged into one list per table and written
 * through the DAOs. Stored note ids are read once, after every fetch has finished. A fetched note
 * is kept only when it belongs to its book's resolved id and is not already stored. Writes run
 * after all merging, in the order books, chapters, records, reviews, read statuses, notes, and
 * each write is skipped when its list is empty.
 */
package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.data.entity.wechat.NoteInfo
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.helper.ContentChecks

import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteTable
import app.data.table.ReadRecordTable
import app.data.table.ReviewTable

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun WeChatUseCase.addWithBooksBody(books: List<NoteInfo>, minBookPosition: Int, cookie: String) {
    coroutineScope {
        log("addWithBooks 导入书籍 ${books.map { it.bookId }.toString()}")
        var tags = app.bookTags.value
        var tagMap = mutableMapOf<String, Tag>()

        for (tag in tags) {
            tagMap.put(tag.name, tag)
        }

        // One child coroutine per index. awaitAll returns results in the order of books, and if
        // any child throws, coroutineScope cancels the rest and rethrows.
        var deferredList = books.indices.map { i ->
            async {
                addWithBooksDeferredBody(books, i, books.size, minBookPosition, cookie)
            }
        }

        var bookInfos = deferredList.awaitAll()
        // Read after the fetches so one lookup serves every book; notes whose ids are in it are
        // skipped below.
        var noteIds = noteDao.value.getAllNoteIds()

        ContentChecks.validateContent("addWithBooks getAllNoteIds ids: $noteIds")

        var bookList = mutableListOf<BookTable>()
        var chapterList = mutableListOf<ChapterTable>()
        var recordList = mutableListOf<ReadRecordTable>()
        var reviewList = mutableListOf<ReviewTable>()
        var notelist = mutableListOf<NoteTable>()
        var readStatusList = bookInfos.filterNotNull()
            .flatMap { it.readStatus }
            .toMutableList()

        // A null result means that book's read info could not be fetched, so the book adds nothing
        // to any list.
        for (i in bookInfos) {
            if (i == null) {
                continue
            }

            var similarBook = i.similarBook
            var chapters = i.chapters.toMutableList()
            var newBook = i.book
            var chapterIds = mutableListOf<String>()

            // Chapters are stored only with a new book row. When the book matched an existing
            // similarBook, its chapters still feed chapterIds for the note checks but are not
            // inserted.
            if (newBook != null) {
                bookList.add(newBook)
                chapterList.addAll(chapters)
            }

            recordList.addAll(i.records)
            reviewList.addAll(i.reviews)

            for (chapter in chapters) {
                chapterIds.add(chapter.id)
            }

            var oldId = newBook?.id
            // Prefers the new book's id and falls back to the similar book's. If both are null,
            // every note of this entry is skipped below.
            var bookId = oldId ?: similarBook?.id
            var bookName = newBook?.name ?: similarBook?.name

            log("addWithBooks 导入书籍 $bookId $bookName")
            var newReviews = mutableListOf<NoteTable>()

            for (n in i.notes) {
                // Rejects notes whose bookUid differs from the resolved id.
                if (bookId == null || bookId != n.bookUid) {
                    log("addWithBooks 书籍不存在 ${n.bookUid} $bookId $bookName")
                    continue
                }

                var id = n.id

                if (n.chapterUid != null && !noteIds.contains(id)) {
                    // A note whose chapter is not in this book's chapter list is kept with its
                    // chapter cleared to null. Notes already stored skip this path and reach the
                    // existing-id check below.
                    if (!chapterIds.contains(n.chapterUid)) {
                        log("addWithBooks 章节不存在 ${n.chapterUid} $chapterIds")
                        var note = NoteTable(
                            n.bookUid,
                            null,
                            n.note,
                            n.thought,
                            n.isFavorite,
                            n.page,
                            id,
                            n.isDeleted,
                            n.createTime,
                            n.updateTime,
                            n.syncTime
                        )

                        newReviews.add(note)
                        continue
                    }
                }

                // Notes already stored are never rewritten by this import.
                if (noteIds.contains(id)) {
                    log("addWithBooks 书简已经存在 $bookName")
                    continue
                }

                // Reaches here with no chapterUid, or with a chapterUid found in this book's
                // chapters, so the note is kept unchanged.
                newReviews.add(n)
            }

            notelist.addAll(newReviews)
        }

        var hasBooks = bookList.isNotEmpty()
        var hasChapters = chapterList.isNotEmpty()
        var hasRecords = recordList.isNotEmpty()
        var hasReviews = reviewList.isNotEmpty()
        var hasReadStatus = readStatusList.isNotEmpty()
        var hasNotes = notelist.isNotEmpty()

        log("addWithBooks [hasBooks: $hasBooks, hasChapters: $hasChapters, hasRecords: $hasRecords, hasReviews: $hasReviews, hasReadStatus: $hasReadStatus, hasNotes: $hasNotes]")

        if (hasBooks) {
            bookDao.value.insertAll(bookList)
        }

        if (hasChapters) {
            chapterDao.value.insertAll(chapterList)
        }

        if (hasRecords) {
            recordDao.value.insertAll(recordList)
        }

        if (hasReviews) {
            reviewDao.value.insertReviews(reviewList)
        }

        if (hasReadStatus) {
            readStatusDao.value.saveStatuses(readStatusList)
        }

        if (hasNotes) {
            noteDao.value.replaceAll(notelist)
        }
    }
}
