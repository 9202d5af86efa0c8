package app.data.table

/**
 * Two rows are equal only when every field matches, syncTime included.
 */
data class ReadSourceTable(
    val id: String,
    val name: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
)
