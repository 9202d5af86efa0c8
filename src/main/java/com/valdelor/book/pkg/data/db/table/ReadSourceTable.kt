/*
 * Maps the read_source table, an id and name with its own deletion and timestamp columns, not
 * BaseIdTable.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "read_source"
)
data class ReadSourceTable (
    @PrimaryKey(autoGenerate = false) val id: String,
    val name : String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long
)
