package com.valdelor.panda.shared.data.db.dao

import androidx.room.f_2
import m4.c_2
import app.data.table.ReviewTable

internal class ReviewInsertAdapter() : f_2<ReviewTable>() {
    /**
     * If the key conflicts with an existing row, that row is replaced and the insert does not
     * fail.
     */
    public override fun b(): String =
        "INSERT OR REPLACE INTO `review` (`review`,`star`,`book_uid`,`number`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?)"

    public override fun a(statement: c_2, entity: ReviewTable) {
        statement.N(1, entity.review)
        statement.U(entity.star)
        statement.N(3, entity.bookUid)
        statement.d(4, entity.number.toLong())
        statement.N(5, entity.id)
        // The boolean is stored as 1 or 0.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.d(6, _tmp.toLong())
        statement.d(7, entity.createTime)
        statement.d(8, entity.updateTime)
        statement.d(9, entity.syncTime)
    }
}
