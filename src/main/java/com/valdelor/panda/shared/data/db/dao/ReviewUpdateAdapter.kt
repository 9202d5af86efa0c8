package com.valdelor.panda.shared.data.db.dao

import androidx.room.e_2
import m4.c_2
import app.data.table.ReviewTable

internal class ReviewUpdateAdapter() : e_2<ReviewTable>() {
    /**
     * On a constraint conflict, OR REPLACE removes the conflicting row so the update can go
     * through.
     */
    public override fun b(): String =
        "UPDATE OR REPLACE `review` SET `review` = ?,`star` = ?,`book_uid` = ?,`number` = ?,`id` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `id` = ?"

    public override fun a(statement: c_2, entity: ReviewTable) {
        statement.N(1, entity.review)
        statement.U(entity.star)
        statement.N(3, entity.bookUid)
        statement.d(4, entity.number.toLong())
        statement.N(5, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.d(6, _tmp.toLong())
        statement.d(7, entity.createTime)
        statement.d(8, entity.updateTime)
        statement.d(9, entity.syncTime)
        // id is bound as both the new value at position 5 and the WHERE key here, so the row keeps
        // its id.
        statement.N(10, entity.id)
    }
}
