/*
 * Bundles the database rows taking part in a sync into one immutable value, with one map per table
 * from a string key to that table's row type, covering books, reading state, notes, tags, groups,
 * reviews, read records and read apps or sources.
 */
package com.valdelor.book.pkg.domain.sync

import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.data.db.table.GroupBookTable
import com.valdelor.book.pkg.data.db.table.GroupTable
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.data.db.table.ReadAppInfoTable
import com.valdelor.book.pkg.data.db.table.ReadAppTable
import com.valdelor.book.pkg.data.db.table.ReadRecordTable
import com.valdelor.book.pkg.data.db.table.ReadSourceTable
import com.valdelor.book.pkg.data.db.table.ReadStatusTable
import com.valdelor.book.pkg.data.db.table.ReadingBookTable
import com.valdelor.book.pkg.data.db.table.ReviewTable
import com.valdelor.book.pkg.data.db.table.tag.BookListTable
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable

/**
 * Holds sixteen non-null maps, and each map keeps at most one row per key. As a data class, two
 * snapshots with equal maps compare equal, and copy() can replace one table's map while the other
 * fifteen stay the same references.
 */
data class SyncTables(
    val books: Map<String, BookTable>,
    val readingBooks: Map<String, ReadingBookTable>,
    val chapters: Map<String, ChapterTable>,
    val groups: Map<String, GroupTable>,
    val groupBooks: Map<String, GroupBookTable>,
    val notes: Map<String, NoteTable>,
    val tags: Map<String, TagTable>,
    val reviews: Map<String, ReviewTable>,
    val readRecords: Map<String, ReadRecordTable>,
    val readStatus: Map<String, ReadStatusTable>,
    val bookTags: Map<String, BookTagTable>,
    val noteTags: Map<String, NoteTagTable>,
    val bookList: Map<String, BookListTable>,
    val readApps: Map<String, ReadAppTable>,
    val readAppInfo: Map<String, ReadAppInfoTable>,
    val readSource: Map<String, ReadSourceTable>,
)
