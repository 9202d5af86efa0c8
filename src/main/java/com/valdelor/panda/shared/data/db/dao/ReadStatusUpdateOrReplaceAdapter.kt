/*
 * Rewrites the read_status row matched on id with all fields of a ReadStatusTable, under UPDATE OR
 * REPLACE. If the new values clash with another row's uniqueness constraint, SQLite removes that
 * row rather than failing.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadStatusTable

class ReadStatusUpdateOrReplaceAdapter : EntityDeleteOrUpdateAdapter<ReadStatusTable>() {
	override fun createQuery(): String =
			"UPDATE OR REPLACE `read_status` SET `book_uid` = ?,`type` = ?,`time` = ?,`number` = ?,`remark` = ?,`id` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `id` = ?"

	override fun bind(statement: SQLiteStatement, entity: ReadStatusTable) {
		statement.bindText(1, entity.bookUid)
		statement.bindLong(2, entity.status.toLong())
		statement.bindLong(3, entity.time)
		statement.bindLong(4, entity.number.toLong())
		statement.bindText(5, entity.remark)
		// id is bound both as SET value 6 and as the WHERE value at 11.
		val _tmpId: String = entity.id
		statement.bindText(6, _tmpId)
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(7, _tmp)
		statement.bindLong(8, entity.createTime)
		statement.bindLong(9, entity.updateTime)
		statement.bindLong(10, entity.syncTime)
		statement.bindText(11, _tmpId)
	}
}
