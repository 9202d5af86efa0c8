/*
 * Binds a ReadingBookTable into an INSERT OR REPLACE on reading_book, so a clashing key replaces
 * the stored row. ReadingBookRowInsertAdapter produces the same SQL and bindings.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadingBookTable

class ReadingBookInsertAdapter : EntityInsertAdapter<ReadingBookTable>() {
	override fun createQuery(): String =
			"INSERT OR REPLACE INTO `reading_book` (`position`,`readType`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?)"

	override fun bind(statement: SQLiteStatement, entity: ReadingBookTable) {
		// position and readType come first, then id, the 0 or 1 isDeleted flag and the three
		// timestamps.
		statement.bindLong(1, entity.position.toLong())
		statement.bindLong(2, entity.readType.toLong())
		statement.bindText(3, entity.id)
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(4, _tmp)
		statement.bindLong(5, entity.createTime)
		statement.bindLong(6, entity.updateTime)
		statement.bindLong(7, entity.syncTime)
	}
}
