package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Row of bt_book_chapter, keyed by id. It shares the HighlightUtil overrides with the other
 * entities in this package.
 */
@Entity("bt_book_chapter")
data class ChapterTable(
    @ColumnInfo("book_uid") val bookUid: String,
    @ColumnInfo("level") val level: Int,
    @ColumnInfo("title") val title: String,
    @ColumnInfo("position") val position: Int,
    @ColumnInfo("word_count") val wordCount: Int,
    @PrimaryKey @ColumnInfo("id") override val id: String,
    @ColumnInfo("is_deleted") override val isDeleted: Boolean,
    @ColumnInfo("create_time") override val createTime: Long,
    @ColumnInfo("update_time") override val updateTime: Long,
    @ColumnInfo("sync_time") override val syncTime: Long,
) : HighlightUtil()
