/*
 * Holds one note tied to a book and, when chapterUid is non-null, to a chapter, with note and
 * thought text, a favorite flag, a page and the shared deletion and time fields. A shorter
 * constructor fills in the values a newly created note lacks.
 */
package app.data.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import sync.HighlightUtil

/**
 * Row of note. chapter_uid is the only nullable column in these entities, so readers must
 * handle null.
 */
@Entity("note")
data class NoteTable(
    @ColumnInfo("book_uid") val bookUid: String,
    @ColumnInfo("chapter_uid") val chapterUid: String?,
    @ColumnInfo("note") val note: String,
    @ColumnInfo("thought") val thought: String,
    @ColumnInfo("isFavorite") val isFavorite: Boolean,
    @ColumnInfo("page") val page: Int,
    @PrimaryKey @ColumnInfo("id") override val id: String,
    @ColumnInfo("isDeleted") override val isDeleted: Boolean,
    @ColumnInfo("createTime") override val createTime: Long,
    @ColumnInfo("updateTime") override val updateTime: Long,
    @ColumnInfo("syncTime") override val syncTime: Long,
) : HighlightUtil() {
    /**
     * Sets isFavorite to false, page to -1, isDeleted to false and syncTime to 0L. A page of -1
     * therefore marks a note built through this path rather than a real page.
     */
    constructor(
        bookUid: String,
        chapterUid: String?,
        note: String,
        thought: String,
        id: String,
        createTime: Long,
        updateTime: Long
    ) : this(
        bookUid,
        chapterUid,
        note,
        thought,
        false,
        -1,
        id,
        false,
        createTime,
        updateTime,
        0L
    )
}
