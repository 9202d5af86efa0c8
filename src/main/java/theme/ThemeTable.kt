package theme

/**
 * A flat theme record. isDeleted is an Int rather than a Boolean.
 */
data class ThemeTable(
    val uid: String,
    val name: String,
    val author: String,
    val content: String,
    val source: String,
    val createdAt: String,
    val updateTime: Long,
    val isDeleted: Int,
)
