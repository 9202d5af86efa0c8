/*
 * Writes one ReadingBookTable as an INSERT OR REPLACE on reading_book. It produces the same SQL
 * and bindings as ReadingBookInsertAdapter, so either one can serve this write.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadingBookTable

class ReadingBookRowInsertAdapter : EntityInsertAdapter<ReadingBookTable>() {
	override fun createQuery(): String =
			"INSERT OR REPLACE INTO `reading_book` (`position`,`readType`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?)"

	override fun bind(statement: SQLiteStatement, entity: ReadingBookTable) {
		statement.bindLong(1, entity.position.toLong())
		statement.bindLong(2, entity.readType.toLong())
		statement.bindText(3, entity.id)
		// isDeleted true binds 1L and false binds 0L, and the other integers pass through toLong
		// because bindLong takes a Long.
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(4, _tmp)
		statement.bindLong(5, entity.createTime)
		statement.bindLong(6, entity.updateTime)
		statement.bindLong(7, entity.syncTime)
	}
}
