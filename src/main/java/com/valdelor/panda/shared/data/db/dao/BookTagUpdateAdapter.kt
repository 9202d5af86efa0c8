/*
 * Updates one book_tag row found by book_id and tag_id. OR REPLACE lets the update overwrite a
 * conflicting row instead of failing.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import entity.BookTag

class BookTagUpdateAdapter : EntityDeleteOrUpdateAdapter<BookTag>() {
    override fun bind(statement: SQLiteStatement, entity: BookTag) {
        val _tmp = entity.bookId
        statement.bindText(1, _tmp)
        val _tmp_1 = entity.tagId
        statement.bindText(2, _tmp_1)
        statement.bindLong(3, entity.position.toLong())
        val _tmp_2 = entity.isDeleted
        statement.bindLong(4, if (_tmp_2) 1L else 0L)
        statement.bindLong(5, entity.createTime)
        statement.bindLong(6, entity.updateTime)
        statement.bindLong(7, entity.syncTime)
        // Placeholders 8 and 9 are the WHERE keys and reuse the values from 1 and 2. So an entity
        // with book B and tag T updates only the row (B, T) and leaves its key unchanged.
        statement.bindText(8, _tmp)
        statement.bindText(9, _tmp_1)
    }

    override fun createQuery(): String =
        "UPDATE OR REPLACE `book_tag` SET `book_id` = ?,`tag_id` = ?,`position` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `book_id` = ? AND `tag_id` = ?"
}
