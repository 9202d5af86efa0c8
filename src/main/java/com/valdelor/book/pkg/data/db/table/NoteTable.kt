/*
 * Room entity for stored notes, each tied to a book through book_uid, which must match a BookTable
 * id. The foreign key is deferred, so that check runs when the transaction commits rather than
 * after each statement.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 笔记表
 */
@Entity(
	tableName = "note",
	foreignKeys = [
		ForeignKey(
			entity = BookTable::class,
			parentColumns = ["id"],
			childColumns = ["book_uid"],
			deferred = true
		)
	],
	indices = [
		Index(value = ["book_uid"]),
		Index(value = ["isFavorite"]),
		Index(value = ["isDeleted"]),
		Index(value = ["createTime"]),
	]
)
/**
 * The caller supplies id because autoGenerate is false; chapterUid may be null.
 */
data class NoteTable(
	@ColumnInfo(name = "book_uid") val bookUid: String,
	@ColumnInfo(name = "chapter_uid") val chapterUid: String?,
	val note: String,
	val thought: String,
	// 是否收藏
	val isFavorite: Boolean,

	@PrimaryKey(autoGenerate = false)
	override val id: String,
	override val isDeleted: Boolean,
	override val createTime: Long,
	override val updateTime: Long,
	override val syncTime: Long
) : BaseIdTable(
	id,
	isDeleted,
	syncTime,
	createTime,
	updateTime
)
