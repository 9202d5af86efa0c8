/*
 * Supplies Room with the SQL and bindings that overwrite all 18 columns of the read_records row
 * whose id matches the entity. Placeholders 1 to 18 follow the SET list and 19 feeds the WHERE
 * clause, so a record with no stored id updates nothing.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteStatement
import app.data.table.ReadRecordTable

class ReadRecordUpdateAdapter() : androidx.room.EntityDeleteOrUpdateAdapter<ReadRecordTable>() {
    /**
     * OR REPLACE makes SQLite delete any other row that the new values would conflict with on a
     * unique constraint, instead of aborting.
     */
    protected override fun createQuery(): String = "UPDATE OR REPLACE `read_records` SET `book_uid` = ?,`duration` = ?,`remark` = ?,`isCountdown` = ?,`isFinished` = ?,`startTime` = ?,`endTime` = ?,`fuzzyDate` = ?,`start_chapter` = ?,`end_chapter` = ?,`startPosition` = ?,`endPosition` = ?,`progressType` = ?,`id` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ReadRecordTable) {
        // Bound at 14 and again at 19, so the matched row is rewritten with the id it already has.
        val _tmpId: String = entity.id
        statement.bindText(1, entity.bookUid)
        statement.bindLong(2, entity.duration.toLong())
        statement.bindText(3, entity.remark)
        statement.bindLong(4, (if (entity.isCountdown) 1 else 0).toLong())
        statement.bindLong(5, (if (entity.isFinished) 1 else 0).toLong())
        statement.bindLong(6, entity.startTime.toLong())
        statement.bindLong(7, entity.endTime.toLong())
        statement.bindLong(8, entity.fuzzyDate.toLong())
        // Nullable chapter fields bind SQL NULL when absent; for example, a null endChapter gives
        // NULL in end_chapter.
        val _tmpStartChapter: String? = entity.startChapter
        if (_tmpStartChapter == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpStartChapter)
        }
        val _tmpEndChapter: String? = entity.endChapter
        if (_tmpEndChapter == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpEndChapter)
        }
        statement.bindLong(11, entity.startPosition.toLong())
        statement.bindLong(12, entity.endPosition.toLong())
        statement.bindLong(13, entity.progressType.toLong())
        statement.bindText(14, _tmpId)
        statement.bindLong(15, (if (entity.isDeleted) 1 else 0).toLong())
        statement.bindLong(16, entity.createTime.toLong())
        statement.bindLong(17, entity.updateTime.toLong())
        statement.bindLong(18, entity.syncTime.toLong())
        statement.bindText(19, _tmpId)
    }
}
