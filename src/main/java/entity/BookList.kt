package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Row of the shared database's book_list table: a book in a book list (a tag), with the
 * recommendation written for it. The constructor takes position and the times first, the order
 * the sync queries build it in.
 */
@Entity(
    tableName = "book_list",
    primaryKeys = ["book_id", "tag_id"],
    indices = [Index("book_id"), Index("tag_id"), Index("isDeleted"), Index("createTime")]
)
data class BookList(
    val position: Int,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
    @ColumnInfo(name = "book_id") val bookId: String,
    @ColumnInfo(name = "tag_id") val tagId: String,
    val recommend: String,
    val isDeleted: Boolean,
)
