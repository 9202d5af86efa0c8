/*
 * Binds a review row to an update that rewrites every column of the row matched by its id.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReviewTable

internal class ReviewUpdateAdapter() : EntityDeleteOrUpdateAdapter<ReviewTable>() {
    /**
     * OR REPLACE lets the update go through even when the new values clash with another row's
     * unique key, by deleting that other row.
     */
    public override fun createQuery(): String =
        "UPDATE OR REPLACE `review` SET `review` = ?,`star` = ?,`book_uid` = ?,`number` = ?,`id` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: ReviewTable) {
        statement.bindText(1, entity.review)
        statement.bindDouble(2, entity.star.toDouble())
        statement.bindText(3, entity.bookUid)
        statement.bindLong(4, entity.number.toLong())
        statement.bindText(5, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.createTime)
        statement.bindLong(8, entity.updateTime)
        statement.bindLong(9, entity.syncTime)
        // The tenth placeholder is the WHERE id and repeats the id bound at position five, so the
        // row keeps its id.
        statement.bindText(10, entity.id)
    }
}
