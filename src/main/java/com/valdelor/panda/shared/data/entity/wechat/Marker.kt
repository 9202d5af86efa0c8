/*
 * Serializable record of a mark in a book chapter, with its text, surrounding context, range and
 * style codes; every property has a default, so input missing any field still decodes.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class Marker(
    val bookId: String = "",
    val bookVersion: Int = 0,
    val bookmarkId: String = "",
    val chapterName: String = "",
    val chapterUid: Int = 0,
    val colorStyle: Int = 0,
    val contextAbstract: String = "",
    val createTime: Int = 0,
    val markText: String = "",
    val range: String = "",
    val style: Int = 0,
    val type: Int = 0
)
