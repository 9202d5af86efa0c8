/*
 * Runs one of several database steps on the SQLiteConnection given to invoke, chosen by kind.
 * Kinds 26 and 27 hand the captured list to a ReadingDaoImpl2's chapterInsertAdapter, and kind 28
 * hands it to a BookDetailDaoImpl's bookLoader. Any other kind treats the first capture as SQL
 * text and the second as its string arguments, and returns the matching rows as NoteImageTable
 * objects. The captures are fixed at construction and the connection arrives with each call, so
 * one object can run on any connection it is given.
 */
package com.valdelor.book.pkg.ui.book.status

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.data.table.NoteImageTable
import com.valdelor.panda.shared.data.db.dao.BookDetailDaoImpl
import com.valdelor.panda.shared.data.db.dao.ReadingDaoImpl2

import java.util.ArrayList

/**
 * The cases of StatusLambda that only the second copy of Room's generated DAO code (left out of the
 * build; kapt generates the DAOs) constructs: kinds 26 to 28 and the default query branch, moved
 * here unchanged.
 */
class StatusLambdaRoomCases(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?) -> Any? {

    /**
     * Every branch casts its captures and p1 without checking, so a kind paired with the wrong
     * captures, or a p1 that is not a SQLiteConnection, throws ClassCastException instead of doing
     * its work.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            26 -> {
                // The bare cast smart-casts firstCapture for the insert call below, and a wrong
                // DAO fails here before anything is written.
                firstCapture as ReadingDaoImpl2
                // Only the List itself is checked here; the adapter receives the elements without
                // any check on their type.
                val books = secondCapture as List<*>

                val connection = p1 as SQLiteConnection
                firstCapture.chapterInsertAdapter.insert(connection, books)
                return Unit
            }

            // This is the same insert as kind 26, except that the capture must be an ArrayList, so
            // a plain List fails the cast.
            27 -> {
                firstCapture as ReadingDaoImpl2
                val readRecords = secondCapture as ArrayList<*>

                val connection = p1 as SQLiteConnection
                firstCapture.chapterInsertAdapter.insert(connection, readRecords)
                return Unit
            }

            28 -> {
                firstCapture as BookDetailDaoImpl
                val tables = secondCapture as List<*>

                val connection = p1 as SQLiteConnection
                firstCapture.bookLoader.insert(connection, tables)
                return Unit
            }

            else -> {
                // The SQL must hold one placeholder for each element of the argument list, in the
                // same order.
                firstCapture as String
                // The element type is erased, so a non-String element passes this cast and fails
                // only when it is bound.
                val books = secondCapture as ArrayList<String>

                val mt = p1 as SQLiteConnection
                val _stmt = mt.prepare(firstCapture)
                try {
                    var it = 0
                    for (_item in books) {
                        // SQLite parameters start at 1, so element 0 binds to parameter 1; ["a",
                        // "b"] binds a to parameter 1 and b to parameter 2, and an empty list
                        // binds nothing.
                        _stmt.bindText(it.toInt() + 1, _item)
                        it++
                    }
                    // Each column index is looked up once by name before any row is read, and a
                    // result without one of these twelve names throws here, before stepping
                    // starts.
                    val _cursorIndexOfNoteId = getColumnIndexOrThrow(_stmt, "note_id")
                    val _cursorIndexOfFileName = getColumnIndexOrThrow(_stmt, "fileName")
                    val _cursorIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                    val _cursorIndexOfWidth = getColumnIndexOrThrow(_stmt, "width")
                    val _cursorIndexOfHeight = getColumnIndexOrThrow(_stmt, "height")
                    val _cursorIndexOfMimeType = getColumnIndexOrThrow(_stmt, "mimeType")
                    val _cursorIndexOfFileSize = getColumnIndexOrThrow(_stmt, "fileSize")
                    val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _cursorIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                    val _cursorIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                    val _cursorIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                    val _result = ArrayList<NoteImageTable>()
                    // step() is true once for each row, so a query that matches nothing returns an
                    // empty list.
                    while (_stmt.step()) {
                        val _item_1: NoteImageTable
                        val _tmpNoteId: String
                        _tmpNoteId = _stmt.getText(_cursorIndexOfNoteId)
                        val _tmpFileName: String
                        _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
                        val _tmpPosition: Int
                        // The integer columns are read as Long and narrowed with toInt, so stored
                        // values outside the Int range wrap.
                        _tmpPosition = _stmt.getLong(_cursorIndexOfPosition).toInt()
                        val _tmpWidth: Int
                        _tmpWidth = _stmt.getLong(_cursorIndexOfWidth).toInt()
                        val _tmpHeight: Int
                        _tmpHeight = _stmt.getLong(_cursorIndexOfHeight).toInt()
                        val _tmpMimeType: String
                        _tmpMimeType = _stmt.getText(_cursorIndexOfMimeType)
                        val _tmpFileSize: Long
                        _tmpFileSize = _stmt.getLong(_cursorIndexOfFileSize)
                        val _tmpId: String
                        _tmpId = _stmt.getText(_cursorIndexOfId)
                        val _tmpIsDeleted: Boolean
                        // Any nonzero stored value counts as deleted; for example, 1 and 2 both
                        // give true.
                        _tmpIsDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt() != 0
                        val _tmpCreateTime: Long
                        _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
                        val _tmpUpdateTime: Long
                        _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
                        val _tmpSyncTime: Long
                        _tmpSyncTime = _stmt.getLong(_cursorIndexOfSyncTime)
                        // Named arguments keep each value with its field, whatever order the
                        // constructor declares.
                        _item_1 = NoteImageTable(
                            noteId = _tmpNoteId,
                            fileName = _tmpFileName,
                            mimeType = _tmpMimeType,
                            position = _tmpPosition,
                            width = _tmpWidth,
                            height = _tmpHeight,
                            id = _tmpId,
                            fileSize = _tmpFileSize,
                            isDeleted = _tmpIsDeleted,
                            createTime = _tmpCreateTime,
                            updateTime = _tmpUpdateTime,
                            syncTime = _tmpSyncTime,
                        )
                        _result.add(_item_1)
                    }
                    return _result
                } finally {
                    // The statement is closed on every exit, including a missing column or a
                    // failed bind.
                    _stmt.close()
                }
            }
        }
    }
}
