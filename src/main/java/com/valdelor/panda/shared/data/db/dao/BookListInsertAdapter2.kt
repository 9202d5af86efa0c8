/*
 * Binds a BookList into a plain INSERT on book_list, filling the eight placeholders in column
 * order. Unlike the OR REPLACE adapters, a row that breaks a uniqueness constraint makes the
 * insert fail with a constraint error rather than overwrite the stored row.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.BookList

class BookListInsertAdapter2 : EntityInsertAdapter<BookList>() {
	override fun createQuery(): String =
			"INSERT INTO `book_list` (`book_id`,`tag_id`,`recommend`,`position`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?)"

	override fun bind(statement: SQLiteStatement, entity: BookList) {
		statement.bindText(1, entity.bookId)
		statement.bindText(2, entity.tagId)
		statement.bindText(3, entity.recommend)
		statement.bindLong(4, entity.position.toLong())
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(5, _tmp)
		statement.bindLong(6, entity.createTime)
		statement.bindLong(7, entity.updateTime)
		statement.bindLong(8, entity.syncTime)
	}
}
