/*
 * Binds a ThemeTable into an INSERT OR REPLACE on theme, with eight placeholders in column order.
 * uid comes first, and createdAt is bound as text rather than a number.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import theme.ThemeTable

class ThemeInsertAdapter : EntityInsertAdapter<ThemeTable>() {
	override fun createQuery(): String =
			"INSERT OR REPLACE INTO `theme` (`uid`,`name`,`author`,`content`,`source`,`createdAt`,`updateTime`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?)"

	override fun bind(statement: SQLiteStatement, entity: ThemeTable) {
		statement.bindText(1, entity.uid)
		statement.bindText(2, entity.name)
		statement.bindText(3, entity.author)
		statement.bindText(4, entity.content)
		statement.bindText(5, entity.source)
		statement.bindText(6, entity.createdAt)
		statement.bindLong(7, entity.updateTime)
		// isDeleted is not a Boolean here, so its value is converted with toLong and bound as it
		// is.
		statement.bindLong(8, entity.isDeleted.toLong())
	}
}
