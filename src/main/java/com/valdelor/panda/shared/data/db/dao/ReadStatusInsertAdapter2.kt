/*
 * Binds a ReadStatusTable into an INSERT OR REPLACE on read_status, with ten placeholders in
 * column order, so a status whose key clashes with a stored one replaces it.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadStatusTable

class ReadStatusInsertAdapter2 : EntityInsertAdapter<ReadStatusTable>() {
	override fun createQuery(): String =
			"INSERT OR REPLACE INTO `read_status` (`book_uid`,`type`,`time`,`number`,`remark`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?,?)"

	override fun bind(statement: SQLiteStatement, entity: ReadStatusTable) {
		statement.bindText(1, entity.bookUid)
		// The entity's status value goes into the column named type, converted with toLong for
		// bindLong.
		statement.bindLong(2, entity.status.toLong())
		statement.bindLong(3, entity.time)
		statement.bindLong(4, entity.number.toLong())
		statement.bindText(5, entity.remark)
		statement.bindText(6, entity.id)
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(7, _tmp)
		statement.bindLong(8, entity.createTime)
		statement.bindLong(9, entity.updateTime)
		statement.bindLong(10, entity.syncTime)
	}
}
