/*
 * Bundles one book's table rows (book, chapters, reading records, notes, reviews and read status)
 * with an optional matching Book.
 */
package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.domain.book.Book
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteTable
import app.data.table.ReadRecordTable
import app.data.table.ReadStatusTable
import app.data.table.ReviewTable

/**
 * book and similarBook may be null, and records, notes and reviews are mutable ArrayLists.
 */
data class BookInfo(
    val book: BookTable?,
    val chapters: List<ChapterTable>,
    val records: ArrayList<ReadRecordTable>,
    val notes: ArrayList<NoteTable>,
    val reviews: ArrayList<ReviewTable>,
    val readStatus: List<ReadStatusTable>,
    val similarBook: Book?
)
