package app.data.table

/**
 * Generated equals compares every field, timestamps included, and this table has no id or
 * isDeleted field.
 */
data class ReadAppTable(
    val bookId: String,
    val name: String,
    val pkg: String,
    val launcher: String,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
)
