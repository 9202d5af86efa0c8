/*
 * Maps a BookTag to an INSERT OR REPLACE into book_tag, so a row clashing on a key is swapped for
 * the new one instead of raising an error.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.BookTag

public class BookTagInsertionAdapterOld : EntityInsertAdapter<BookTag>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `book_tag` (`book_id`,`tag_id`,`position`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?)"

    /**
     * Indices 1 to 7 follow the column list in createQuery; position is widened because bindLong
     * takes a Long.
     */
    protected override fun bind(statement: SQLiteStatement, entity: BookTag) {
        statement.bindText(1, entity.bookId)
        statement.bindText(2, entity.tagId)
        statement.bindLong(3, entity.position.toLong())
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.createTime)
        statement.bindLong(6, entity.updateTime)
        statement.bindLong(7, entity.syncTime)
    }
}
