/*
 * Serializable record linking a book to an app package and launcher, with timestamps and a
 * single-character label helper.
 */
package com.valdelor.panda.shared.domain.read

import kotlinx.serialization.Serializable

@Serializable
data class ReadApp(
    val bookId: String,
    val name: String,
    val pkg: String,
    val launcher: String,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
) {
    /** 返回 name 的首字；pkg 为空时返回"空"。 */
    fun firstWord(): String {
        if (pkg.isEmpty()) return "空"
        // Only pkg is checked, so an empty name here makes first() throw NoSuchElementException.
        return name.first().toString()
    }
}
