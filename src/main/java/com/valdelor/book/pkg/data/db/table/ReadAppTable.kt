/*
 * Room entity with one row per caller-supplied bookId; unlike the other tables, it has no base
 * class and no isDeleted flag.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 自定义阅读表
 */
@Entity(
	tableName = "read_app",
)
data class ReadAppTable(
	@PrimaryKey(autoGenerate = false)
	val bookId: String,
	val name: String,
	val pkg: String,
	val launcher: String,
	val createTime: Long,
	val updateTime: Long,
	val syncTime: Long
)
