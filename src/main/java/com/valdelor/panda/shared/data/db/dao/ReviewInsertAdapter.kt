/*
 * Binds a review row to an insert statement whose nine placeholders follow the column order in
 * createQuery.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReviewTable

internal class ReviewInsertAdapter() : EntityInsertAdapter<ReviewTable>() {
    /**
     * OR REPLACE means a row that clashes on a unique key is removed and replaced by the new one.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `review` (`review`,`star`,`book_uid`,`number`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: ReviewTable) {
        statement.bindText(1, entity.review)
        statement.bindDouble(2, entity.star.toDouble())
        statement.bindText(3, entity.bookUid)
        statement.bindLong(4, entity.number.toLong())
        statement.bindText(5, entity.id)
        // The flag is stored as 1 or 0, and star is widened to a double.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.createTime)
        statement.bindLong(8, entity.updateTime)
        statement.bindLong(9, entity.syncTime)
    }
}
