/*
 * Common id, deletion flag and timestamps that BookTable and ChapterTable override and pass up.
 */
package com.valdelor.book.pkg.data.db.table

open class BaseIdTable(
    open val id: String,
    open val isDeleted: Boolean,
    open val syncTime: Long,
    open val createTime: Long,
    open val updateTime: Long
)
