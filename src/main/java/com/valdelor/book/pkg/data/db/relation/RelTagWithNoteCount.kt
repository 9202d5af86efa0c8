/*
 * Room maps each query row's tag_id, tag_name and note_count columns into one object.
 */
package com.valdelor.book.pkg.data.db.relation

import androidx.room.ColumnInfo

class RelTagWithNoteCount(
    @ColumnInfo(name = "tag_id") val tagId: String,
    @ColumnInfo(name = "tag_name") val tagName: String,
    @ColumnInfo(name = "note_count") val noteCount: Int,
)
