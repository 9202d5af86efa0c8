/*
 * Flat Room query row mapped from the tag_id, tag_name and book_count columns, with no relations
 * loaded.
 */
package com.valdelor.book.pkg.data.db.relation

import androidx.room.ColumnInfo

class RelTagWithBookCount(
    @ColumnInfo(name = "tag_id") val tagId: String,
    @ColumnInfo(name = "tag_name") val tagName: String,
    @ColumnInfo(name = "book_count") val bookCount: Int,
)
