/*
 * Supplies Room with the SQL and the parameter binding used to write a BookTable as one row of the
 * book table. Room prepares the statement from createQuery and then calls bind once for each
 * entity, so the 28 placeholders and the 28 bind calls must stay in the same column order.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteStatement
import app.data.table.BookTable

class BookInsertionAdapter() : androidx.room.EntityInsertAdapter<BookTable>() {
    /**
     * INSERT OR REPLACE means that if the new row conflicts with an existing one on a unique or
     * primary-key constraint, SQLite deletes the old row and inserts this one instead of failing.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `book` (`rawId`,`name`,`cover`,`author`,`authorIntro`,`intro`,`translator`,`publisher`,`pubDate`,`isbn`,`wordCount`,`position`,`progressType`,`totalProgress`,`currentProgress`,`startChapter`,`endChapter`,`isArchived`,`primaryColor`,`price`,`readSource`,`chapterResourceType`,`autoAddChapterIndex`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: BookTable) {
        // Indexes are 1-based and follow the column list above, so adding or reordering a column
        // means renumbering every later bind.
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
        // Booleans are stored as 1 or 0; for example, isArchived true binds 1.
        statement.bindLong(18, (if (entity.isArchived) 1 else 0).toLong())
        statement.bindLong(19, entity.primaryColor.toLong())
        statement.bindLong(20, entity.price.toLong())
        statement.bindText(21, entity.readSource)
        statement.bindLong(22, entity.chapterResourceType.toLong())
        statement.bindLong(23, entity.autoAddChapterIndex.toLong())
        statement.bindText(24, entity.id)
        statement.bindLong(25, (if (entity.isDeleted) 1 else 0).toLong())
        statement.bindLong(26, entity.createTime.toLong())
        statement.bindLong(27, entity.updateTime.toLong())
        statement.bindLong(28, entity.syncTime.toLong())
    }
}
