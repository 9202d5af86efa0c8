/*
 * Binds a BookTag into a plain INSERT on book_tag, with seven placeholders in column order. A row
 * that breaks a uniqueness constraint fails rather than replacing the stored one.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.BookTag

class BookTagInsertAdapter : EntityInsertAdapter<BookTag>() {
	override fun createQuery(): String =
			"INSERT INTO `book_tag` (`book_id`,`tag_id`,`position`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?)"

	override fun bind(statement: SQLiteStatement, entity: BookTag) {
		statement.bindText(1, entity.bookId)
		statement.bindText(2, entity.tagId)
		statement.bindLong(3, entity.position.toLong())
		// isDeleted is kept as an INTEGER, 1 for true and 0 for false.
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(4, _tmp)
		statement.bindLong(5, entity.createTime)
		statement.bindLong(6, entity.updateTime)
		statement.bindLong(7, entity.syncTime)
	}
}
