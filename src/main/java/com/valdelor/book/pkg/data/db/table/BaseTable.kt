/*
 * Holds the same deletion flag and timestamps as BaseIdTable, but without an id.
 */
package com.valdelor.book.pkg.data.db.table

open class BaseTable(
    open val isDeleted: Boolean,
    open val syncTime: Long,
    open val createTime: Long,
    open val updateTime: Long,
)
