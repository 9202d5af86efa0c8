/*
 * Supplies Room with the SQL and bindings that write a NoteTable as a row of the note table,
 * replacing a conflicting row, with 11 placeholders bound in column order.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteStatement
import app.data.table.NoteTable

class NoteInsertionAdapter() : androidx.room.EntityInsertAdapter<NoteTable>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `note` (`book_uid`,`chapter_uid`,`note`,`thought`,`isFavorite`,`page`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: NoteTable) {
        statement.bindText(1, entity.bookUid)
        // chapterUid may be null, and a null is bound explicitly with bindNull so that the column
        // stores SQL NULL.
        val _tmpChapterUid: String? = entity.chapterUid
        if (_tmpChapterUid == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpChapterUid)
        }
        statement.bindText(3, entity.note)
        statement.bindText(4, entity.thought)
        // isFavorite and isDeleted are stored as 1 or 0.
        statement.bindLong(5, (if (entity.isFavorite) 1 else 0).toLong())
        statement.bindLong(6, entity.page.toLong())
        statement.bindText(7, entity.id)
        statement.bindLong(8, (if (entity.isDeleted) 1 else 0).toLong())
        statement.bindLong(9, entity.createTime.toLong())
        statement.bindLong(10, entity.updateTime.toLong())
        statement.bindLong(11, entity.syncTime.toLong())
    }
}
