package app.data.table

import base.HighlightUtil

/**
 * HighlightUtil state is left out of generated equals, hashCode and toString.
 */
data class ReadStatusTable(
    val bookUid: String,
    val status: Int,
    val time: Long,
    val number: Int,
    val remark: String,
    val id: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
) : HighlightUtil()
