/*
 * Binds a ReadSourceTable into an INSERT OR REPLACE on read_source. Here id comes first in the
 * column list, rather than after the data columns as in the other tables.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadSourceTable

class ReadSourceInsertAdapter : EntityInsertAdapter<ReadSourceTable>() {
	override fun createQuery(): String =
			"INSERT OR REPLACE INTO `read_source` (`id`,`name`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?)"

	override fun bind(statement: SQLiteStatement, entity: ReadSourceTable) {
		statement.bindText(1, entity.id)
		statement.bindText(2, entity.name)
		// isDeleted is stored as 1 or 0.
		val _tmp = if (entity.isDeleted) 1L else 0L
		statement.bindLong(3, _tmp)
		statement.bindLong(4, entity.createTime)
		statement.bindLong(5, entity.updateTime)
		statement.bindLong(6, entity.syncTime)
	}
}
