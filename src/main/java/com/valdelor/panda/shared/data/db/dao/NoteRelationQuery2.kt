/*
 * Runs a note query on a SQLite connection and assembles each matching note row with its book,
 * chapter, tags and images. On each call it picks a query by mode, then reads the result rows
 * twice. The first pass gathers book uids, chapter uids and note ids as keys into four maps. The
 * BookDetailDaoImpl loaders then fill those maps, and the second pass builds one RelNoteWithBook
 * per row from the columns and the filled maps. The maps are created fresh on every call, so
 * nothing carries over between invocations, and the statement is closed when the branch returns or
 * throws.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.reading.RelNoteWithBook
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteTable

/**
 * mode 0: search notes whose text or thought contains [argument], returns a list.
 * any other mode: load the note whose id is [argument], returns it or null.
 */
class NoteRelationQuery2(
    val argument: String,
    val relations: BookDetailDaoImpl,
    val mode: Int
) : Function1<SQLiteConnection, Any?>{
    /**
     * Returns a List of RelNoteWithBook for mode 0 and a single RelNoteWithBook or null otherwise,
     * so callers must cast the Any? result according to the mode they passed.
     */
    override fun invoke(_connection: SQLiteConnection): Any? {
        // Keys are added with a null value in the first pass, and the second pass reads whatever
        // loadBooks leaves under each key.
        val bookMap = ArrayMap<String?, BookTable?>()
        val chapterMap = ArrayMap<String?, ChapterTable?>()
        // Each note id gets its own empty list before loading, so a note with no tags ends with an
        // empty list rather than a missing key.
        val tagMap = ArrayMap<String?, MutableList<RelNoteTag>>()
        val imageMap = ArrayMap<String?, MutableList<NoteImage>>()

        // Mode 0 returns from inside this branch, so the id lookup below runs only for other
        // modes.
        if (mode == 0) {
            // The argument is wrapped in wildcards on both sides, so an argument of "tea" matches
            // a note of "green tea" or a thought of "teapot"; deleted notes are left out and the
            // newest come first.
            return _connection.prepare("select * from note where (note like '%' || ? || '%' or thought like '%' || ? || '%') and isDeleted = 0 order by createTime DESC").let { _stmt ->
                try{
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, argument)
                    // The same text is bound a second time for the thought placeholder; binding
                    // indexes start at 1.
                    _argIndex++
                    _stmt.bindText(_argIndex, argument)
                    // step1: find column index
                    val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")

                    val _columnIndexOfChapterUid = getColumnIndexOrThrow(_stmt, "chapter_uid")

                    val _columnIndexOfNote = getColumnIndexOrThrow(_stmt, "note")

                    val _columnIndexOfThought = getColumnIndexOrThrow(_stmt, "thought")

                    val _columnIndexOfIsFavorite = getColumnIndexOrThrow(_stmt, "isFavorite")

                    val _columnIndexOfPage = getColumnIndexOrThrow(_stmt, "page")

                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")

                    val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")

                    val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")

                    val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")

                    val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")

                    while (_stmt.step()){
                        // collect the keys of the related rows
                        bookMap.put(_stmt.getText(_columnIndexOfBookUid), null)

                        // A null chapter_uid adds no chapter key, so notes without a chapter cause
                        // no chapter lookup.
                        val _tmpKey = if (_stmt.isNull(_columnIndexOfChapterUid)) null else _stmt.getText(_columnIndexOfChapterUid)
                        if(_tmpKey != null){
                            chapterMap.put(_tmpKey, null)
                        }

                        // The note id keys both the tag map and the image map, so every row gets
                        // an entry in both.
                        val _tmpKeyId = _stmt.getText(_columnIndexOfId)
                        // Ids that are already present are skipped, so an existing list is never
                        // replaced.
                        if (_tmpKeyId !in tagMap) {
                            tagMap.put(_tmpKeyId, ArrayList())

                        }

                        val _tmpKeyIdImage = _stmt.getText(_columnIndexOfId)
                        if (_tmpKeyIdImage !in imageMap) {
                            imageMap.put(_tmpKeyIdImage, ArrayList())

                        }
                    }
                    // reset cursor
                    _stmt.reset()

                    // step2: obtain value for join table relations
                    relations.loadBooks(_connection, bookMap)
                    // The second pass reads its relation data from these maps, so all four loads
                    // must finish before it starts.
                    relations.loadChapters(_connection, chapterMap)
                    relations.loadNoteTags(_connection, tagMap)
                    relations.loadNoteImages(_connection, imageMap)

                    // step3: merge column and relation data
                    val _result = mutableListOf<RelNoteWithBook>()
                    // The reset above rewinds the statement, so this pass reads the same rows
                    // again, now with the maps filled.
                    while (_stmt.step()){
                        // Building the item throws IllegalStateException when the note's book uid
                        // is still mapped to null after loading, while a missing chapter only
                        // becomes null. Tags and images come through getValue, which finds every
                        // id because the first pass added each one. Flags are true for any nonzero
                        // stored value, so an isFavorite of 2 reads as true.
                        val _item = RelNoteWithBook(
                            note = NoteTable(
                                bookUid = _stmt.getText(_columnIndexOfBookUid),
                                chapterUid = if (_stmt.isNull(_columnIndexOfChapterUid)) null else _stmt.getText(_columnIndexOfChapterUid),
                                note = _stmt.getText(_columnIndexOfNote),
                                thought = _stmt.getText(_columnIndexOfThought),
                                isFavorite = (_stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0),
                                page = _stmt.getLong(_columnIndexOfPage).toInt(),
                                id = _stmt.getText(_columnIndexOfId),
                                isDeleted = (_stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0),
                                createTime = _stmt.getLong(_columnIndexOfCreateTime),
                                updateTime = _stmt.getLong(_columnIndexOfUpdateTime),
                                syncTime = _stmt.getLong(_columnIndexOfSyncTime),
                            ),
                            book = bookMap[_stmt.getText(_columnIndexOfBookUid)] ?: throw IllegalStateException("Relationship item 'book' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'book_uid' and entityColumn named 'id'."),
                            chapter = if(_stmt.isNull(_columnIndexOfChapterUid)) null else chapterMap[_stmt.getText(_columnIndexOfChapterUid)],
                            tags = tagMap.getValue(_stmt.getText(_columnIndexOfId)),
                            images = imageMap.getValue(_stmt.getText(_columnIndexOfId))
                        )
                        _result += _item
                    }
                    // An empty list is returned when no note matches.
                    _result
                } finally {
                    // Runs on both normal return and exception, so the statement is closed either
                    // way.
                    _stmt.close()
                }
            }
        }

        // Unlike the search, this lookup has no isDeleted filter, so a deleted note with this id
        // is still returned.
        return _connection.prepare("select * from note where id = ?").let { _stmt ->
            try{
                val _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                // step1: find column index
                val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")

                val _columnIndexOfChapterUid = getColumnIndexOrThrow(_stmt, "chapter_uid")

                val _columnIndexOfNote = getColumnIndexOrThrow(_stmt, "note")

                val _columnIndexOfThought = getColumnIndexOrThrow(_stmt, "thought")

                val _columnIndexOfIsFavorite = getColumnIndexOrThrow(_stmt, "isFavorite")

                val _columnIndexOfPage = getColumnIndexOrThrow(_stmt, "page")

                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")

                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")

                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")

                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")

                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")

                // The key collection here matches the search branch.
                while (_stmt.step()){
                    // collect the keys of the related rows
                    bookMap.put(_stmt.getText(_columnIndexOfBookUid), null)

                    val _tmpKey = if (_stmt.isNull(_columnIndexOfChapterUid)) null else _stmt.getText(_columnIndexOfChapterUid)
                    if(_tmpKey != null){
                        chapterMap.put(_tmpKey, null)
                    }

                    val _tmpKeyId = _stmt.getText(_columnIndexOfId)
                    if (_tmpKeyId !in tagMap) {
                        tagMap.put(_tmpKeyId, ArrayList())

                    }

                    val _tmpKeyIdImage = _stmt.getText(_columnIndexOfId)
                    if (_tmpKeyIdImage !in imageMap) {
                        imageMap.put(_tmpKeyIdImage, ArrayList())

                    }
                }
                // reset cursor
                _stmt.reset()

                // step2: obtain value for join table relations
                relations.loadBooks(_connection, bookMap)
                relations.loadChapters(_connection, chapterMap)
                relations.loadNoteTags(_connection, tagMap)
                relations.loadNoteImages(_connection, imageMap)

                // step3: merge column and relation data of the first row, if any
                if (_stmt.step()){
                    // Only the first row becomes a result; the book check, the nullable chapter
                    // and the getValue lookups behave as in the search branch.
                    RelNoteWithBook(
                        note = NoteTable(
                            bookUid = _stmt.getText(_columnIndexOfBookUid),
                            chapterUid = if (_stmt.isNull(_columnIndexOfChapterUid)) null else _stmt.getText(_columnIndexOfChapterUid),
                            note = _stmt.getText(_columnIndexOfNote),
                            thought = _stmt.getText(_columnIndexOfThought),
                            isFavorite = (_stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0),
                            page = _stmt.getLong(_columnIndexOfPage).toInt(),
                            id = _stmt.getText(_columnIndexOfId),
                            isDeleted = (_stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0),
                            createTime = _stmt.getLong(_columnIndexOfCreateTime),
                            updateTime = _stmt.getLong(_columnIndexOfUpdateTime),
                            syncTime = _stmt.getLong(_columnIndexOfSyncTime),
                        ),
                        book = bookMap[_stmt.getText(_columnIndexOfBookUid)] ?: throw IllegalStateException("Relationship item 'book' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'book_uid' and entityColumn named 'id'."),
                        chapter = if(_stmt.isNull(_columnIndexOfChapterUid)) null else chapterMap[_stmt.getText(_columnIndexOfChapterUid)],
                        tags = tagMap.getValue(_stmt.getText(_columnIndexOfId)),
                        images = imageMap.getValue(_stmt.getText(_columnIndexOfId))
                    )
                } else {
                    // No row with that id gives null.
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }
}
