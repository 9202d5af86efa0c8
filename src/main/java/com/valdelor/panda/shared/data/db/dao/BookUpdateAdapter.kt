/*
 * Supplies Room with the SQL and bindings that overwrite every column of an existing book row,
 * matched by its id, from a BookTable. bind fills the 28 SET placeholders in column order and then
 * the WHERE placeholder, 29 in all.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteStatement
import app.data.table.BookTable

class BookUpdateAdapter() : androidx.room.EntityDeleteOrUpdateAdapter<BookTable>() {
    /**
     * OR REPLACE makes SQLite delete any other row that the new values would collide with on a
     * unique constraint, rather than aborting the update.
     */
    protected override fun createQuery(): String = "UPDATE OR REPLACE `book` SET `rawId` = ?,`name` = ?,`cover` = ?,`author` = ?,`authorIntro` = ?,`intro` = ?,`translator` = ?,`publisher` = ?,`pubDate` = ?,`isbn` = ?,`wordCount` = ?,`position` = ?,`progressType` = ?,`totalProgress` = ?,`currentProgress` = ?,`startChapter` = ?,`endChapter` = ?,`isArchived` = ?,`primaryColor` = ?,`price` = ?,`readSource` = ?,`chapterResourceType` = ?,`autoAddChapterIndex` = ?,`id` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: BookTable) {
        statement.bindText(1, entity.rawId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.cover)
        statement.bindText(4, entity.author)
        statement.bindText(5, entity.authorIntro)
        statement.bindText(6, entity.intro)
        statement.bindText(7, entity.translator)
        statement.bindText(8, entity.publisher)
        statement.bindLong(9, entity.pubDate.toLong())
        statement.bindText(10, entity.isbn)
        statement.bindLong(11, entity.wordCount.toLong())
        statement.bindLong(12, entity.position.toLong())
        statement.bindLong(13, entity.progressType.toLong())
        statement.bindLong(14, entity.totalProgress.toLong())
        statement.bindLong(15, entity.currentProgress.toLong())
        statement.bindLong(16, entity.startChapter.toLong())
        statement.bindLong(17, entity.endChapter.toLong())
        // Stored as 1 when archived and 0 otherwise, the same encoding the insert adapter uses.
        statement.bindLong(18, (if (entity.isArchived) 1 else 0).toLong())
        statement.bindLong(19, entity.primaryColor.toLong())
        statement.bindLong(20, entity.price.toLong())
        statement.bindText(21, entity.readSource)
        statement.bindLong(22, entity.chapterResourceType.toLong())
        statement.bindLong(23, entity.autoAddChapterIndex.toLong())
        // The id is read once and bound twice: at 24 it rewrites the id column with its own value,
        // and at 29 it selects the row, so a book whose id is not yet stored changes nothing.
        val _tmpId: String = entity.id
        statement.bindText(24, _tmpId)
        statement.bindLong(25, (if (entity.isDeleted) 1 else 0).toLong())
        statement.bindLong(26, entity.createTime.toLong())
        statement.bindLong(27, entity.updateTime.toLong())
        statement.bindLong(28, entity.syncTime.toLong())
        statement.bindText(29, _tmpId)
    }
}
