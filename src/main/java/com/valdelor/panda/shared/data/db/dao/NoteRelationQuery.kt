/*
 * Reads notes together with their book, chapter, tags and images in two passes over one prepared
 * statement. The first pass gathers the keys each note refers to. The relation loaders are then
 * called with those key collections. The second pass builds each result from the note's columns
 * plus the loaded relations. The key collections are shared state between the passes, so the
 * loaders must run after the first pass and before the second.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.util.getColumnIndexOrThrow
import app.data.table.NoteImageTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable
import app.reading.RelNoteWithBook
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteTable

/**
 * Runs the note query bound to [keys] and attaches each note's book, chapter,
 * tags and images. Both values of [mode] run the same query.
 */
class NoteRelationQuery(
    val bookSql: String,
    val keys: List<String>,
    val relationLoader: BookDetailDaoImpl,
    val mode: Int,
) : Function1<androidx.sqlite.SQLiteConnection, List<RelNoteWithBook>> {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection): List<RelNoteWithBook> {
        // Book and chapter keys start mapped to null, and the second pass reads whatever loadBooks
        // and loadChapters leave under each key.
        val books: androidx.collection.f_2<String, BookTable?> = androidx.collection.f_2<String, BookTable?>()
        val chapters: androidx.collection.f_2<String, ChapterTable?> = androidx.collection.f_2<String, ChapterTable?>()
        // Keyed by note id, each note gets a list even when it has no tags, so the later getValue
        // lookup still finds an entry.
        val tagsMap =
            androidx.collection.f_2<String, kotlin.collections.ArrayList<com.valdelor.panda.shared.data.db.entity.TagTable>>()
        val imagesMap =
            androidx.collection.f_2<String, kotlin.collections.ArrayList<com.valdelor.panda.shared.data.db.entity.NoteImageTable>>()
        val _stmt: androidx.sqlite.SQLiteStatement = connection.prepare(bookSql)
        try {
            // Placeholders are 1-based and bound in list order, so keys ["a", "b"] bind "a" to the
            // first and "b" to the second.
            var _argIndex = 1
            keys.forEach { _item: String ->
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            // Each lookup throws if the result lacks that column, so a query missing any of these
            // names fails before any row is read.
            val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
            val _columnIndexOfChapterUid: Int = getColumnIndexOrThrow(_stmt, "chapter_uid")
            val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
            val _columnIndexOfThought: Int = getColumnIndexOrThrow(_stmt, "thought")
            val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
            val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfBookUid)
                books.put(_tmpKey, null)
                // A null chapter_uid adds no key, so notes without a chapter trigger no chapter
                // lookup.
                val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfChapterUid)) null else _stmt.getText(_columnIndexOfChapterUid)
                if (_tmpKey_1 != null) {
                    chapters.put(_tmpKey_1, null)
                }
                val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
                run {
                    // The containsKey check keeps an already created list when the same note id
                    // appears in more than one row.
                    if (!tagsMap.containsKey(_tmpKey_2)) {
                        tagsMap.put(_tmpKey_2, ArrayList<TagTable>())
                    }
                }
                val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
                run {
                    if (!imagesMap.containsKey(_tmpKey_3)) {
                        imagesMap.put(_tmpKey_3, ArrayList<NoteImageTable>())
                    }
                }
            }
            // Reset rewinds the statement so the second loop runs the same query again, and the
            // bound keys stay in place.
            _stmt.reset()
            // These calls need the fully gathered keys, which is why they sit between the two
            // loops.
            relationLoader.loadBooks(connection, books)
            relationLoader.loadChapters(connection, chapters)
            relationLoader.loadNoteTags(connection, tagsMap)
            relationLoader.loadNoteImages(connection, imagesMap)
            val _result: kotlin.collections.ArrayList<RelNoteWithBook> = ArrayList<RelNoteWithBook>()
            while (_stmt.step()) {
                val _item_1: NoteTable
                val _tmpBookUid: String
                _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                val _tmpChapterUid: String?
                if (_stmt.isNull(_columnIndexOfChapterUid)) {
                    _tmpChapterUid = null
                } else {
                    _tmpChapterUid = _stmt.getText(_columnIndexOfChapterUid)
                }
                val _tmpNote: String
                _tmpNote = _stmt.getText(_columnIndexOfNote)
                val _tmpThought: String
                _tmpThought = _stmt.getText(_columnIndexOfThought)
                val _tmpIsFavorite: Boolean
                val _tmp: Int
                // Integer flags map to booleans by a nonzero test, so 0 gives false while 1 or 2
                // give true.
                _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
                _tmpIsFavorite = _tmp != 0
                val _tmpPage: Int
                _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpIsDeleted: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _tmpIsDeleted = _tmp_1 != 0
                val _tmpCreateTime: Long
                _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                val _tmpSyncTime: Long
                _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                _item_1 =
                    NoteTable(
                        _tmpBookUid,
                        _tmpChapterUid,
                        _tmpNote,
                        _tmpThought,
                        _tmpId,
                        _tmpPage,
                        _tmpIsFavorite,
                        _tmpIsDeleted,
                        _tmpCreateTime,
                        _tmpUpdateTime,
                        _tmpSyncTime
                    )
                val _tmpBookRelation: BookTable?
                val _tmpKey_4: String = _stmt.getText(_columnIndexOfBookUid)
                // This yields null if no book was loaded for the key, and the constructor below
                // turns that into an error.
                _tmpBookRelation = books.get(_tmpKey_4)
                val _tmpChapterRelation: ChapterTable?
                val _tmpKey_5: String? = if (_stmt.isNull(_columnIndexOfChapterUid)) null else _stmt.getText(_columnIndexOfChapterUid)
                if (_tmpKey_5 != null) {
                    _tmpChapterRelation = chapters.get(_tmpKey_5)
                } else {
                    _tmpChapterRelation = null
                }
                val _tmpTagsCollection: List<TagTable>
                val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
                // getValue cannot miss here because the first pass created an entry for every note
                // id.
                _tmpTagsCollection = tagsMap.getValue(_tmpKey_6)
                val _tmpImagesCollection: List<NoteImageTable>
                val _tmpKey_7: String = _stmt.getText(_columnIndexOfId)
                _tmpImagesCollection = imagesMap.getValue(_tmpKey_7)
                // A missing book throws and aborts the whole list, while a missing chapter is kept
                // as null.
                val _item: RelNoteWithBook =
                    RelNoteWithBook(
                        note = _item_1,
                        book = _tmpBookRelation ?: error("Relationship item 'book' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'book_uid' and entityColumn named 'id'."),
                        chapter = _tmpChapterRelation,
                        tags = _tmpTagsCollection,
                        images = _tmpImagesCollection,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
