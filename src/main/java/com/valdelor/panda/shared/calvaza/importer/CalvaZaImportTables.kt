package com.valdelor.panda.shared.calvaza.importer

import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteTable
import app.data.table.ReviewTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.data.db.dao.ChapterDao
import mapper.toBook

/** The id prefix of the books that came from CalvaZa, as IdUtils.withSourcePrefix writes it. */
internal val CALVAZA_BOOK_PREFIX = "${BookSource.WE_CHAT.keyword}_"

/** The book's stored chapters, in reading order. */
internal fun ChapterDao.getChaptersByBookId(bookId: String): List<ChapterTable> = queryBookChapters(bookId)

/** Stores the chapter rows as they are, replacing rows with the same id. */
internal fun ChapterDao.insertChapters(chapters: List<ChapterTable>) = insertAll(chapters)

/** The chapter row's id, under the name the importer compares chapter keys by. */
internal val ChapterTable.uid: String get() = id

/** The note row's id, under the name the importer skips known notes by. */
internal val NoteTable.noteId: String get() = id

/** The review row's id, under the name the importer skips known reviews by. */
internal val ReviewTable.reviewId: String get() = id

/**
 * A stored CalvaZa book as an import candidate. The CalvaZa id is the raw id, or else the local id
 * without its source prefix; similarBook keeps the import on this local book.
 */
internal fun BookTable.toImportedBook(): CalvaZaGatewayImportBook = CalvaZaGatewayImportBook(
    bookId = rawId.ifBlank { id.removePrefix(CALVAZA_BOOK_PREFIX) },
    title = name,
    author = author,
    cover = cover,
    intro = intro,
    translator = translator,
    publisher = publisher,
    isbn = isbn,
    wordCount = wordCount.toLong(),
    progress = currentProgress,
    similarBook = toBook(),
    isChecked = true,
)
