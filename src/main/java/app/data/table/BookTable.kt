package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Room entity for table bt_book, keyed by id. The ColumnInfo names are the stored schema, so
 * renaming one means a schema change, not just a Kotlin rename. The five override fields fill
 * members declared by HighlightUtil.
 */
@Entity("bt_book")
data class BookTable(
    @ColumnInfo("raw_id") val rawId: String,
    @ColumnInfo("name") val name: String,
    @ColumnInfo("cover") val cover: String,
    @ColumnInfo("author") val author: String,
    @ColumnInfo("author_intro") val authorIntro: String,
    @ColumnInfo("intro") val intro: String,
    @ColumnInfo("translator") val translator: String,
    @ColumnInfo("publisher") val publisher: String,
    @ColumnInfo("pub_date") val pubDate: Long,
    @ColumnInfo("isbn") val isbn: String,
    @ColumnInfo("word_count") val wordCount: Int,
    @ColumnInfo("position") val position: Int,
    @ColumnInfo("progress_type") val progressType: Int,
    @ColumnInfo("total_progress") val totalProgress: Int,
    @ColumnInfo("current_progress") val currentProgress: Int,
    @ColumnInfo("start_chapter") val startChapter: Int,
    @ColumnInfo("end_chapter") val endChapter: Int,
    @ColumnInfo("is_archived") val isArchived: Boolean,
    @ColumnInfo("primary_color") val primaryColor: Int,
    @ColumnInfo("price") val price: Int,

    @ColumnInfo("read_source") val readSource: String,
    @ColumnInfo("chapter_resource_type") val chapterResourceType: Int,
    @ColumnInfo("auto_add_chapter_index") val autoAddChapterIndex: Int,
    @PrimaryKey @ColumnInfo("id") override val id: String,
    @ColumnInfo("is_deleted") override val isDeleted: Boolean,
    @ColumnInfo("create_time") override val createTime: Long,
    @ColumnInfo("update_time") override val updateTime: Long,
    @ColumnInfo("sync_time") override val syncTime: Long,
) : HighlightUtil() {
    // Secondary constructor for rows without the later fields. It sets readSource to "",
    // chapterResourceType and autoAddChapterIndex to 0, isDeleted to false and syncTime to 0L. The
    // values are passed by position, so reordering the primary Int parameters would shift them
    // without a compile error.
    constructor(
        rawId: String,
        name: String,
        cover: String,
        author: String,
        authorIntro: String,
        intro: String,
        translator: String,
        publisher: String,
        pubDate: Long,
        isbn: String,
        wordCount: Int,
        position: Int,
        progressType: Int,
        totalProgress: Int,
        currentProgress: Int,
        startChapter: Int,
        endChapter: Int,
        isArchived: Boolean,
        primaryColor: Int,
        price: Int,
        id: String,
        createTime: Long,
        updateTime: Long,
    ) : this(
        rawId,
        name,
        cover,
        author,
        authorIntro,
        intro,
        translator,
        publisher,
        pubDate,
        isbn,
        wordCount,
        position,
        progressType,
        totalProgress,
        currentProgress,
        startChapter,
        endChapter,
        isArchived,
        primaryColor,
        price,
        "", 0, 0,
        id,
        false,
        createTime,
        updateTime,
        0L
    )
}
