/*
 * Room entity for the tag table: a named, typed tag with a position and remark, plus its own
 * bookkeeping columns.
 */
package com.valdelor.book.pkg.data.db.table.tag

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "tag",
    indices = [Index("tagType"), Index("isDeleted"), Index("createTime"),]
)
/**
 * Ids are not generated, so callers must supply a unique id for each tag.
 */
data class TagTable(
    val name: String,
    val tagType: Int,
    val position: Int,
    val remark: String,
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val isDeleted: Boolean,
    val syncTime: Long,
    val createTime: Long,
    val updateTime: Long,
)
