/*
 * Writes every field of a BookList back to the book_list row matched on its book_id and tag_id
 * pair.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import entity.BookList

class BookListUpdateAdapter : EntityDeleteOrUpdateAdapter<BookList>() {
	override fun createQuery(): String =
			"UPDATE `book_list` SET `book_id` = ?,`tag_id` = ?,`recommend` = ?,`position` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `book_id` = ? AND `tag_id` = ?"

	override fun bind(statement: SQLiteStatement, entity: BookList) {
		// The keys go in twice, at 1 and 2 as SET values and at 9 and 10 in the WHERE clause, so a
		// BookList with no matching row updates nothing.
		val _tmpBookId: String = entity.bookId
		statement.bindText(1, _tmpBookId)
		val _tmpTagId: String = entity.tagId
		statement.bindText(2, _tmpTagId)
		statement.bindText(3, entity.recommend)
		statement.bindLong(4, entity.position.toLong())
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(5, _tmp)
		statement.bindLong(6, entity.createTime)
		statement.bindLong(7, entity.updateTime)
		statement.bindLong(8, entity.syncTime)
		statement.bindText(9, _tmpBookId)
		statement.bindText(10, _tmpTagId)
	}
}
