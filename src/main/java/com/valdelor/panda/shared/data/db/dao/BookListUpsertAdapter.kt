/*
 * Writes BookList rows into book_list with the same column list and binding order as the insert
 * adapter. Any key clash replaces the stored row, which gives the upsert behaviour.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.BookList

class BookListUpsertAdapter : EntityInsertAdapter<BookList>() {
    override fun bind(statement: SQLiteStatement, entity: BookList) {
        statement.bindText(1, entity.bookId)
        statement.bindText(2, entity.tagId)
        statement.bindText(3, entity.recommend)
        // position is widened from Int to Long because bindLong is the only integer binder used
        // here.
        statement.bindLong(4, entity.position.toLong())
        val tmp = entity.isDeleted
        statement.bindLong(5, if (tmp) 1L else 0L)
        statement.bindLong(6, entity.createTime)
        statement.bindLong(7, entity.updateTime)
        statement.bindLong(8, entity.syncTime)
    }

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `book_list` (`book_id`,`tag_id`,`recommend`,`position`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?)"
}
