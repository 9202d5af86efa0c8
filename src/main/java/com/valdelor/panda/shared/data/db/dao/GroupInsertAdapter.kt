/*
 * Binds a GroupTable into an INSERT OR REPLACE on the group table, so a clashing key replaces the
 * stored row. The backticks matter here, since group is an SQL keyword.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.GroupTable

class GroupInsertAdapter : EntityInsertAdapter<GroupTable>() {
	override fun createQuery(): String =
			"INSERT OR REPLACE INTO `group` (`name`,`position`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?)"

	override fun bind(statement: SQLiteStatement, entity: GroupTable) {
		statement.bindText(1, entity.name)
		statement.bindLong(2, entity.position.toLong())
		statement.bindText(3, entity.id)
		// isDeleted is stored as 1 or 0.
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(4, _tmp)
		statement.bindLong(5, entity.createTime)
		statement.bindLong(6, entity.updateTime)
		statement.bindLong(7, entity.syncTime)
	}
}
