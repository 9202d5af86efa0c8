package app.data.table

import base.HighlightUtil

/**
 * Equality ignores inherited HighlightUtil state. star is a Float, not a whole number.
 */
data class ReviewTable(
    val review: String,
    val star: Float,
    val bookUid: String,
    val number: Int,
    val id: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
) : HighlightUtil()
