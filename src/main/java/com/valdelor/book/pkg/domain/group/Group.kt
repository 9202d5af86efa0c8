/*
 * Holds a group's id, name, position and deleted flag, plus its create, update and sync times.
 */
package com.valdelor.book.pkg.domain.group

data class Group constructor(
    val id: String,
    val name: String = "",
    val position: Int = 0,
    val isDeleted: Boolean = false,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val syncTime: Long = 0
)
