/*
 * Room entity for the "font" table, where each row holds a font name and path.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "font",
    indices = [
        Index(value = ["author"]),
        Index(value = ["progressType"]),
        Index(value = ["wordCount"]),
        Index(value = ["pubDate"]),
        Index(value = ["isDeleted"]),
        Index(value = ["updateTime"]),
        Index(value = ["createTime"]),
    ]
)
data class FontTable(
    val name: String = "",
    val path: String = "",
){
    /**
     * Declared in the body, so the id stays out of data-class equals, hashCode and copy; leaving
     * it at zero lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
