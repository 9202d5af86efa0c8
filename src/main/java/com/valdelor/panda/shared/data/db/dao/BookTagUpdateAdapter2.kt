/*
 * Overwrites all columns of the book_tag row matched on its book_id and tag_id with the values of
 * a BookTag. It uses a plain UPDATE, which changes nothing when no row matches.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import entity.BookTag

class BookTagUpdateAdapter2 : EntityDeleteOrUpdateAdapter<BookTag>() {
	override fun createQuery(): String =
			"UPDATE `book_tag` SET `book_id` = ?,`tag_id` = ?,`position` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `book_id` = ? AND `tag_id` = ?"

	override fun bind(statement: SQLiteStatement, entity: BookTag) {
		// The two keys are bound twice, first as SET values 1 and 2 and then as WHERE values 8 and
		// 9.
		val _tmpBookId: String = entity.bookId
		statement.bindText(1, _tmpBookId)
		val _tmpTagId: String = entity.tagId
		statement.bindText(2, _tmpTagId)
		statement.bindLong(3, entity.position.toLong())
		val _tmp: Long = if (entity.isDeleted) 1L else 0L
		statement.bindLong(4, _tmp)
		statement.bindLong(5, entity.createTime)
		statement.bindLong(6, entity.updateTime)
		statement.bindLong(7, entity.syncTime)
		statement.bindText(8, _tmpBookId)
		statement.bindText(9, _tmpTagId)
	}
}
