/*
 * Room entity for the "group" table, keyed by a caller-supplied string id, not a generated one;
 * group_book rows point at this id.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "group")
data class GroupTable(
    val name: String = "",
    val position: Int = 0,
    @PrimaryKey(autoGenerate = false) override val id: String,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long
) : BaseIdTable(id, isDeleted, syncTime, createTime, updateTime)
