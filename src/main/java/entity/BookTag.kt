package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Row of the shared database's book_tag table, linking a book to a tag; a book holds a tag once.
 */
@Entity(
    tableName = "book_tag",
    primaryKeys = ["book_id", "tag_id"],
    indices = [Index("book_id"), Index("tag_id"), Index("isDeleted"), Index("createTime")]
)
data class BookTag(
    @ColumnInfo(name = "book_id") val bookId: String,
    @ColumnInfo(name = "tag_id") val tagId: String,
    val position: Int,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
)
