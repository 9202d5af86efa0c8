/*
 * Supplies Room with the SQL and bindings to insert or overwrite one ReviewTable row in review,
 * filling nine placeholders in the order of the column list.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReviewTable

class ReviewInsertAdapter2 : EntityInsertAdapter<ReviewTable>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `review` (`review`,`star`,`book_uid`,`number`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ReviewTable) {
    statement.bindText(1, entity.review)
    // star is bound as a double, so fractional ratings such as 3.5 keep their fraction. Integer
    // fields go through bindLong.
    statement.bindDouble(2, entity.star.toDouble())
    statement.bindText(3, entity.bookUid)
    statement.bindLong(4, entity.number.toLong())
    statement.bindText(5, entity.id)
    val _tmp: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(6, _tmp.toLong())
    statement.bindLong(7, entity.createTime)
    statement.bindLong(8, entity.updateTime)
    statement.bindLong(9, entity.syncTime)
  }
}
