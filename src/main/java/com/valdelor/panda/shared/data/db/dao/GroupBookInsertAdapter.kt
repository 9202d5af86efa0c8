/*
 * Binds a GroupBookTable into an INSERT OR REPLACE on group_book, with eight placeholders in
 * column order, so an entry whose key clashes with a stored one replaces it.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.GroupBookTable

class GroupBookInsertAdapter : EntityInsertAdapter<GroupBookTable>() {
	override fun createQuery(): String =
			"INSERT OR REPLACE INTO `group_book` (`group_uid`,`book_uid`,`position`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?)"

	override fun bind(statement: SQLiteStatement, entity: GroupBookTable) {
		// group_uid and book_uid come first, then position and id, then the isDeleted flag and the
		// three timestamps.
		statement.bindText(1, entity.groupUid)
		statement.bindText(2, entity.bookUid)
		statement.bindLong(3, entity.position.toLong())
		statement.bindText(4, entity.id)
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(5, _tmp)
		statement.bindLong(6, entity.createTime)
		statement.bindLong(7, entity.updateTime)
		statement.bindLong(8, entity.syncTime)
	}
}
