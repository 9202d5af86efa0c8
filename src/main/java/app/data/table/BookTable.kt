/*
 * Stores one book's descriptive metadata (names, cover, author, publisher, ISBN and word count),
 * its reading state (position, progress counters, chapter range, archive flag) and display values
 * (primary color, price). The primary constructor takes every column. The secondary constructor
 * builds a new row when the source fields and sync state are not yet known.
 */
package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Room entity for table book, keyed by id. The ColumnInfo names are the stored schema, so
 * renaming one means a schema change, not just a Kotlin rename. The five override fields fill
 * members declared by HighlightUtil.
 */
@Entity("book")
data class BookTable(
    @ColumnInfo("rawId") val rawId: String,
    @ColumnInfo("name") val name: String,
    @ColumnInfo("cover") val cover: String,
    @ColumnInfo("author") val author: String,
    @ColumnInfo("authorIntro") val authorIntro: String,
    @ColumnInfo("intro") val intro: String,
    @ColumnInfo("translator") val translator: String,
    @ColumnInfo("publisher") val publisher: String,
    @ColumnInfo("pubDate") val pubDate: Long,
    @ColumnInfo("isbn") val isbn: String,
    @ColumnInfo("wordCount") val wordCount: Int,
    @ColumnInfo("position") val position: Int,
    @ColumnInfo("progressType") val progressType: Int,
    @ColumnInfo("totalProgress") val totalProgress: Int,
    @ColumnInfo("currentProgress") val currentProgress: Int,
    @ColumnInfo("startChapter") val startChapter: Int,
    @ColumnInfo("endChapter") val endChapter: Int,
    @ColumnInfo("isArchived") val isArchived: Boolean,
    @ColumnInfo("primaryColor") val primaryColor: Int,
    @ColumnInfo("price") val price: Int,

    @ColumnInfo("readSource") val readSource: String,
    @ColumnInfo("chapterResourceType") val chapterResourceType: Int,
    @ColumnInfo("autoAddChapterIndex") val autoAddChapterIndex: Int,
    @PrimaryKey @ColumnInfo("id") override val id: String,
    @ColumnInfo("isDeleted") override val isDeleted: Boolean,
    @ColumnInfo("createTime") override val createTime: Long,
    @ColumnInfo("updateTime") override val updateTime: Long,
    @ColumnInfo("syncTime") override val syncTime: Long,
) : HighlightUtil() {
    // Sets readSource to an empty string, chapterResourceType and autoAddChapterIndex to 0,
    // isDeleted to false and syncTime to 0L. The three source defaults sit before id because the
    // arguments are passed by position in the primary constructor's order. Swapping two same-typed
    // primary parameters, such as createTime and updateTime, would still compile but store each
    // value in the wrong column.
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
