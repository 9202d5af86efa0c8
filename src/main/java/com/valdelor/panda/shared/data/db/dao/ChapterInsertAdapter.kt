/*
 * Prepares the chapter write that ReadingDaoImpl2 holds. createQuery supplies an INSERT OR REPLACE
 * on chapter, and bind fills its ten placeholders from one ChapterTable, so a clashing key
 * replaces the stored row.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ChapterTable

class ChapterInsertAdapter : EntityInsertAdapter<ChapterTable>() {
	override fun createQuery(): String =
			"INSERT OR REPLACE INTO `chapter` (`book_uid`,`level`,`title`,`position`,`wordCount`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?,?)"

	override fun bind(statement: SQLiteStatement, entity: ChapterTable) {
		statement.bindText(1, entity.bookUid)
		statement.bindLong(2, entity.level.toLong())
		statement.bindText(3, entity.title)
		statement.bindLong(4, entity.position.toLong())
		statement.bindLong(5, entity.wordCount.toLong())
		statement.bindText(6, entity.id)
		// isDeleted becomes 1L for true and 0L for false, since the column keeps booleans as
		// integers.
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(7, _tmp)
		statement.bindLong(8, entity.createTime)
		statement.bindLong(9, entity.updateTime)
		statement.bindLong(10, entity.syncTime)
	}
}
