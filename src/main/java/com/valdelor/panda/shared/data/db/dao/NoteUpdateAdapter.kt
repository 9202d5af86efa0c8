/*
 * Supplies Room with the SQL and bindings that overwrite every column of the note row whose id
 * matches the entity, using 11 SET placeholders plus one for the WHERE clause.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteStatement
import app.data.table.NoteTable

class NoteUpdateAdapter() : androidx.room.EntityDeleteOrUpdateAdapter<NoteTable>() {
    /**
     * OR REPLACE removes any other row that the new values would clash with on a unique
     * constraint.
     */
    protected override fun createQuery(): String = "UPDATE OR REPLACE `note` SET `book_uid` = ?,`chapter_uid` = ?,`note` = ?,`thought` = ?,`isFavorite` = ?,`page` = ?,`id` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: NoteTable) {
        // Read once up front and bound at 7 and 12, so the row found by id keeps that same id.
        val _tmpId: String = entity.id
        statement.bindText(1, entity.bookUid)
        val _tmpChapterUid: String? = entity.chapterUid
        // A null chapterUid is stored as SQL NULL.
        if (_tmpChapterUid == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpChapterUid)
        }
        statement.bindText(3, entity.note)
        statement.bindText(4, entity.thought)
        statement.bindLong(5, (if (entity.isFavorite) 1 else 0).toLong())
        statement.bindLong(6, entity.page.toLong())
        statement.bindText(7, _tmpId)
        statement.bindLong(8, (if (entity.isDeleted) 1 else 0).toLong())
        statement.bindLong(9, entity.createTime.toLong())
        statement.bindLong(10, entity.updateTime.toLong())
        statement.bindLong(11, entity.syncTime.toLong())
        statement.bindText(12, _tmpId)
    }
}
