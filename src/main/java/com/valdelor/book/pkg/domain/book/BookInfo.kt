/*
 * Bundles one nullable book row with lists of chapter, read record, note, review and read status
 * rows into a single value.
 */
package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.data.db.table.ReadRecordTable
import com.valdelor.book.pkg.data.db.table.ReadStatusTable
import com.valdelor.book.pkg.data.db.table.ReviewTable

/**
 * Being a data class, equals, hashCode and copy use all six properties.
 */
data class BookInfo(
    val book: BookTable?,
    val chapters: List<ChapterTable>,
    val records: List<ReadRecordTable>,
    val notes: List<NoteTable>,
    val reviews: List<ReviewTable>,
    val readStatus: List<ReadStatusTable>
)
