/*
 * Rewrites the read_app row whose bookId matches the entity's, under UPDATE OR REPLACE. If the new
 * values clash with another row's unique constraint, SQLite deletes that row instead of failing.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadAppTable

class ReadAppUpdateOrReplaceAdapter : EntityDeleteOrUpdateAdapter<ReadAppTable>() {
	override fun createQuery(): String =
			"UPDATE OR REPLACE `read_app` SET `bookId` = ?,`name` = ?,`pkg` = ?,`launcher` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `bookId` = ?"

	override fun bind(statement: SQLiteStatement, entity: ReadAppTable) {
		// bookId is bound at 1 as a SET value and again at 8 for the WHERE clause.
		val _tmpBookId: String = entity.bookId
		statement.bindText(1, _tmpBookId)
		statement.bindText(2, entity.name)
		statement.bindText(3, entity.pkg)
		statement.bindText(4, entity.launcher)
		statement.bindLong(5, entity.createTime)
		statement.bindLong(6, entity.updateTime)
		statement.bindLong(7, entity.syncTime)
		statement.bindText(8, _tmpBookId)
	}
}
