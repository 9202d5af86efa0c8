/*
 * Supplies Room with the SQL and bindings that write a ReadRecordTable as one row of read_records.
 * Room prepares the statement from createQuery and calls bind for each entity, and the 18 binds
 * must match the column list position for position, since SQLite parameters are 1-based and
 * positional.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteStatement
import app.data.table.ReadRecordTable

class ReadRecordInsertionAdapter() : androidx.room.EntityInsertAdapter<ReadRecordTable>() {
    /**
     * On a unique or primary-key conflict, SQLite deletes the existing row and inserts this one.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `read_records` (`book_uid`,`duration`,`remark`,`isCountdown`,`isFinished`,`startTime`,`endTime`,`fuzzyDate`,`start_chapter`,`end_chapter`,`startPosition`,`endPosition`,`progressType`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ReadRecordTable) {
        statement.bindText(1, entity.bookUid)
        statement.bindLong(2, entity.duration.toLong())
        statement.bindText(3, entity.remark)
        // isCountdown, isFinished and isDeleted are each stored as 1 for true and 0 for false.
        statement.bindLong(4, (if (entity.isCountdown) 1 else 0).toLong())
        statement.bindLong(5, (if (entity.isFinished) 1 else 0).toLong())
        statement.bindLong(6, entity.startTime.toLong())
        statement.bindLong(7, entity.endTime.toLong())
        statement.bindLong(8, entity.fuzzyDate.toLong())
        // startChapter and endChapter are nullable, and a null is bound as SQL NULL instead of
        // text.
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
        statement.bindText(14, entity.id)
        statement.bindLong(15, (if (entity.isDeleted) 1 else 0).toLong())
        statement.bindLong(16, entity.createTime.toLong())
        statement.bindLong(17, entity.updateTime.toLong())
        statement.bindLong(18, entity.syncTime.toLong())
    }
}
