/*
 * Room stores book reviews with text, a float star rating and a number. Each row points through
 * book_uid to a BookTable id. The foreign key is deferred, so a review and its book can be
 * inserted in either order within one transaction. Lookups are indexed by book, text, stars,
 * deletion flag and creation time.
 */
package com.valdelor.book.pkg.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 书评表
 * */
@Entity(
    tableName = "review",
    indices = [Index("book_uid"), Index("review"), Index("star"), Index("isDeleted"), Index("createTime")],
    foreignKeys = [
        ForeignKey(
            entity = BookTable::class,
            parentColumns = ["id"],
            childColumns = ["book_uid"],
            deferred = true
        )
    ]
)
/**
 * The caller supplies the id because autoGenerate is false. The base class receives syncTime ahead
 * of the creation and update times.
 */
data class ReviewTable(
    val review: String,
    val star: Float,
    @ColumnInfo(name = "book_uid")
    val bookUid: String = "",
    val number: Int,
    @PrimaryKey(autoGenerate = false)
    override val id: String,
    override val isDeleted: Boolean,
    override val createTime: Long,
    override val updateTime: Long,
    override val syncTime: Long
) : BaseIdTable(id, isDeleted, syncTime, createTime, updateTime)
