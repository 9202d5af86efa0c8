/*
 * Binds one BookTable into a 28-column insert for the book table, which Room's insert adapter runs
 * for each entity. createQuery supplies the SQL with one placeholder per column. bind fills the
 * placeholders by 1-based position in the same column order, so a column added to the query must
 * be bound at the matching index.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.BookTable

public class BookInsertionAdapter2 : EntityInsertAdapter<BookTable>() {
    /**
     * INSERT OR REPLACE means that a row clashing on a unique or primary key is deleted and the
     * new one written in its place, rather than the insert failing.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `book` (`rawId`,`name`,`cover`,`author`,`authorIntro`,`intro`,`translator`,`publisher`,`pubDate`,`isbn`,`wordCount`,`position`,`progressType`,`totalProgress`,`currentProgress`,`startChapter`,`endChapter`,`isArchived`,`primaryColor`,`price`,`readSource`,`chapterResourceType`,`autoAddChapterIndex`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: BookTable) {
        statement.bindText(1, entity.rawId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.cover)
        statement.bindText(4, entity.author)
        statement.bindText(5, entity.authorIntro)
        statement.bindText(6, entity.intro)
        statement.bindText(7, entity.translator)
        statement.bindText(8, entity.publisher)
        statement.bindLong(9, entity.pubDate)
        statement.bindText(10, entity.isbn)
        statement.bindLong(11, entity.wordCount.toLong())
        statement.bindLong(12, entity.position.toLong())
        statement.bindLong(13, entity.progressType.toLong())
        statement.bindLong(14, entity.totalProgress.toLong())
        statement.bindLong(15, entity.currentProgress.toLong())
        statement.bindLong(16, entity.startChapter.toLong())
        statement.bindLong(17, entity.endChapter.toLong())
        // SQLite has no boolean type, so isArchived is stored as 1 for true and 0 for false;
        // isDeleted below is handled the same way.
        val _tmp: Int = if (entity.isArchived) 1 else 0
        statement.bindLong(18, _tmp.toLong())
        statement.bindLong(19, entity.primaryColor.toLong())
        statement.bindLong(20, entity.price.toLong())
        statement.bindText(21, entity.readSource)
        statement.bindLong(22, entity.chapterResourceType.toLong())
        statement.bindLong(23, entity.autoAddChapterIndex.toLong())
        statement.bindText(24, entity.id)
        val _tmp_1: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(25, _tmp_1.toLong())
        statement.bindLong(26, entity.createTime)
        statement.bindLong(27, entity.updateTime)
        statement.bindLong(28, entity.syncTime)
    }
}
