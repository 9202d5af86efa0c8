/*
 * Defines the Room database for the listed entity classes: nineteen entities mapped into one
 * SQLite file at schema version 17, with one abstract getter per DAO whose bodies Room generates.
 * A caller builds an instance through Room's builder and takes DAOs from it; the class itself
 * keeps no state. Its companion holds a chain of BookMigration steps, 12→13, 13→14, 14→15, 15→16
 * and 16→17, each a start version, an end version and raw SQL statements whose order matters. The
 * steps form an unbroken path, so reaching 17 from 12 takes all five and reaching it from 15 takes
 * the last two.
 */
package com.valdelor.panda.shared.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.valdelor.panda.shared.data.db.dao.AppDatabase
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.BookListDao
import com.valdelor.panda.shared.data.db.dao.ChapterDao
import com.valdelor.panda.shared.data.db.dao.ChapterDao2
import com.valdelor.panda.shared.data.db.dao.DatabaseProvider
import com.valdelor.panda.shared.data.db.dao.GroupBookDao
import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.NoteImageDao
import com.valdelor.panda.shared.data.db.dao.NoteTagDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordsDao
import com.valdelor.panda.shared.data.db.dao.ReadStatusDao
import com.valdelor.panda.shared.data.db.dao.ReminderDao
import com.valdelor.panda.shared.data.db.dao.ReviewDao
import com.valdelor.panda.shared.data.db.dao.SyncDao
import com.valdelor.panda.shared.data.db.dao.TagDao
import com.valdelor.panda.shared.data.db.dao.TagDao2
import app.data.db.BookMigration
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.GroupBookTable
import app.data.table.GroupTable
import app.data.table.NoteImageTable
import app.data.table.NoteTable
import app.data.table.ReadAppInfoTable
import app.data.table.ReadAppTable
import app.data.table.ReadRecordTable
import app.data.table.ReadSourceTable
import app.data.table.ReadStatusTable
import app.data.table.ReadingBookTable
import app.data.table.ReviewTable
import app.data.table.WidgetConfigTable
import entity.BookList
import entity.BookTag
import entity.NoteTagEntity
import entity.TagEntity
import theme.ThemeTable

/**
 * Room reads this annotation at build time to generate table definitions for the listed entities.
 * version = 17 equals the end version of the last step in the companion. Raising it, or changing
 * any entity's columns, keys or indexes, needs a new step whose SQL produces the table that entity
 * describes, because the migration strings are written by hand and nothing here derives them from
 * the entities. exportSchema = false makes Room write no schema JSON files, so the SQL below is
 * this code's only record of older layouts.
 */
@Database(
    entities = [
        BookTable::class, ReadingBookTable::class, ChapterTable::class, GroupTable::class,
        GroupBookTable::class, NoteTable::class, TagEntity::class, ReviewTable::class,
        ReadRecordTable::class, ReadStatusTable::class, BookTag::class, NoteTagEntity::class,
        BookList::class, WidgetConfigTable::class, ReadAppTable::class, ReadAppInfoTable::class,
        ReadSourceTable::class, NoteImageTable::class, ThemeTable::class,
    ],
    version = 17,
    exportSchema = false,
)
/**
 * Abstract because Room's generated subclass supplies every getter, so instances come from Room's
 * builder and never from a constructor. DAOs should be taken from the instance that opened the
 * file, once the companion's steps have brought that file to version 17. Every table these DAOs
 * touch has to exist in the shape the entities declare. For files older than 17, the migration
 * statements are what create that shape.
 */
abstract class BookDatabase : RoomDatabase() {
    /**
     * The return type, not the getter name, decides what a caller receives. For example,
     * readingBookDao yields ReadStatusDao, bookDao yields NoteImageDao, themeDao yields
     * AppDatabase and noteImageDao yields DatabaseProvider. Check the returned type before relying
     * on what a getter's name suggests.
     */
    abstract fun readingBookDao(): ReadStatusDao
    abstract fun bookDao(): NoteImageDao
    abstract fun readRecordsDao(): ReadRecordsDao
    abstract fun reviewDao(): ReviewDao
    abstract fun readStatusDao(): ReadRecordDao
    abstract fun bookListDao(): BookListDao
    abstract fun bookTagDao(): TagDao2
    abstract fun noteTagDao(): NoteTagDao
    abstract fun tagDao(): TagDao
    abstract fun groupDao(): BookDao
    abstract fun groupBookDao(): GroupBookDao
    abstract fun reminderDao(): ReminderDao
    abstract fun noteDao(): NoteDao
    abstract fun chapterDao(): ChapterDao2
    abstract fun syncDao(): SyncDao
    abstract fun statisticsDao(): ChapterDao
    abstract fun themeDao(): AppDatabase
    abstract fun noteImageDao(): DatabaseProvider

    /**
     * SQLite cannot alter a foreign key in place, so 13→14 and 14→15 each rebuild the same ten
     * tables. For each table the step creates new_X, copies rows by an explicit column list, drops
     * X, renames new_X to X, then recreates the indexes the drop removed. foreign_keys goes OFF
     * first and ON last so the drops and renames fire no checks or cascades. 13→14 declares ON
     * DELETE CASCADE and 14→15 rebuilds with NO ACTION. In 12→13, NOT NULL columns need defaults,
     * so an existing note row gets page = -1.
     */
    companion object {
        // Schema steps from version 12 to 17, each given as the raw SQL statements to run.
        val migrations: List<BookMigration> = listOf(
            BookMigration(
                12, 13, listOf(
                    "ALTER TABLE book ADD COLUMN autoAddChapterIndex INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE book ADD COLUMN chapterResourceType INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE note ADD COLUMN page INTEGER NOT NULL DEFAULT -1",
                    "ALTER TABLE reading_book ADD COLUMN readType INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE read_records ADD COLUMN progressType INTEGER NOT NULL DEFAULT -1"
                )
            ),
            BookMigration(
                13, 14, listOf(
                    "PRAGMA foreign_keys=OFF",
                    "CREATE TABLE IF NOT EXISTS `new_chapter` (`book_uid` TEXT NOT NULL, `level` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `wordCount` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_uid`, `position`, `level`, `title`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_chapter (book_uid, level, title, position, wordCount, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_uid, level, title, position, wordCount, id, isDeleted, createTime, updateTime, syncTime FROM chapter",
                    "DROP TABLE chapter",
                    "ALTER TABLE new_chapter RENAME TO chapter",
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_chapter_id` ON `chapter` (`id`)",
                    "CREATE INDEX IF NOT EXISTS `index_chapter_title` ON `chapter` (`title`)",
                    "CREATE INDEX IF NOT EXISTS `index_chapter_book_uid` ON `chapter` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_chapter_level` ON `chapter` (`level`)",
                    "CREATE INDEX IF NOT EXISTS `index_chapter_isDeleted` ON `chapter` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_chapter_createTime` ON `chapter` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_group_book` (`group_uid` TEXT NOT NULL, `book_uid` TEXT NOT NULL, `position` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`group_uid`, `book_uid`), FOREIGN KEY(`group_uid`) REFERENCES `group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_group_book (group_uid, book_uid, position, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT group_uid, book_uid, position, id, isDeleted, createTime, updateTime, syncTime FROM group_book",
                    "DROP TABLE group_book",
                    "ALTER TABLE new_group_book RENAME TO group_book",
                    "CREATE INDEX IF NOT EXISTS `index_group_book_group_uid` ON `group_book` (`group_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_group_book_book_uid` ON `group_book` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_group_book_isDeleted` ON `group_book` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_group_book_createTime` ON `group_book` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_note` (`book_uid` TEXT NOT NULL, `chapter_uid` TEXT, `note` TEXT NOT NULL, `thought` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `page` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_note (book_uid, chapter_uid, note, thought, isFavorite, page, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_uid, chapter_uid, note, thought, isFavorite, page, id, isDeleted, createTime, updateTime, syncTime FROM note\n" +
                            "                    ",
                    "DROP TABLE note",
                    "ALTER TABLE new_note RENAME TO note",
                    "CREATE INDEX IF NOT EXISTS `index_note_book_uid` ON `note` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_isFavorite` ON `note` (`isFavorite`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_isDeleted` ON `note` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_createTime` ON `note` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_reading_book` (`position` INTEGER NOT NULL, `readType` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_reading_book (position, readType, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT position, readType, id, isDeleted, createTime, updateTime, syncTime FROM reading_book\n" +
                            "                    ",
                    "DROP TABLE reading_book",
                    "ALTER TABLE new_reading_book RENAME TO reading_book",
                    "CREATE INDEX IF NOT EXISTS `index_reading_book_position` ON `reading_book` (`position`)",
                    "CREATE INDEX IF NOT EXISTS `index_reading_book_isDeleted` ON `reading_book` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_reading_book_createTime` ON `reading_book` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_read_records` (`book_uid` TEXT NOT NULL, `duration` INTEGER NOT NULL, `remark` TEXT NOT NULL, `isCountdown` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `fuzzyDate` INTEGER NOT NULL, `start_chapter` TEXT, `end_chapter` TEXT, `startPosition` INTEGER NOT NULL, `endPosition` INTEGER NOT NULL, `progressType` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`start_chapter`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`end_chapter`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_read_records (book_uid, duration, remark, isCountdown, isFinished, startTime, endTime, fuzzyDate, start_chapter, end_chapter, startPosition, endPosition, progressType, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_uid, duration, remark, isCountdown, isFinished, startTime, endTime, fuzzyDate, start_chapter, end_chapter, startPosition, endPosition, progressType, id, isDeleted, createTime, updateTime, syncTime from read_records\n" +
                            "                    ",
                    "DROP TABLE read_records",
                    "ALTER TABLE new_read_records RENAME TO read_records",
                    "CREATE INDEX IF NOT EXISTS `index_read_records_book_uid` ON `read_records` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_records_start_chapter` ON `read_records` (`start_chapter`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_records_end_chapter` ON `read_records` (`end_chapter`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_records_isDeleted` ON `read_records` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_records_createTime` ON `read_records` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_read_status` (`book_uid` TEXT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `number` INTEGER NOT NULL, `remark` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_read_status (book_uid, type, time, number, remark, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_uid, type, time, number, remark, id, isDeleted, createTime, updateTime, syncTime FROM read_status\n" +
                            "                    ",
                    "DROP TABLE read_status",
                    "ALTER TABLE new_read_status RENAME TO read_status",
                    "CREATE INDEX IF NOT EXISTS `index_read_status_book_uid` ON `read_status` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_status_type` ON `read_status` (`type`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_status_isDeleted` ON `read_status` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_status_createTime` ON `read_status` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_review` (`review` TEXT NOT NULL, `star` REAL NOT NULL, `book_uid` TEXT NOT NULL, `number` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_review (review, star, book_uid, number, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT review, star, book_uid, number, id, isDeleted, createTime, updateTime, syncTime FROM review\n" +
                            "                    ",
                    "DROP TABLE review",
                    "ALTER TABLE new_review RENAME TO review",
                    "CREATE INDEX IF NOT EXISTS `index_review_book_uid` ON `review` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_review_review` ON `review` (`review`)",
                    "CREATE INDEX IF NOT EXISTS `index_review_star` ON `review` (`star`)",
                    "CREATE INDEX IF NOT EXISTS `index_review_isDeleted` ON `review` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_review_createTime` ON `review` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_book_list` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `recommend` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_book_list (book_id, tag_id, recommend, position, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_id, tag_id, recommend, position, isDeleted, createTime, updateTime, syncTime FROM book_list\n" +
                            "                    ",
                    "DROP TABLE book_list",
                    "ALTER TABLE new_book_list RENAME TO book_list",
                    "CREATE INDEX IF NOT EXISTS `index_book_list_book_id` ON `book_list` (`book_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_list_tag_id` ON `book_list` (`tag_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_list_isDeleted` ON `book_list` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_list_createTime` ON `book_list` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_book_tag` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_book_tag (book_id, tag_id, position, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_id, tag_id, position, isDeleted, createTime, updateTime, syncTime FROM book_tag\n" +
                            "                    ",
                    "DROP TABLE book_tag",
                    "ALTER TABLE new_book_tag RENAME TO book_tag",
                    "CREATE INDEX IF NOT EXISTS `index_book_tag_book_id` ON `book_tag` (`book_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_tag_tag_id` ON `book_tag` (`tag_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_tag_isDeleted` ON `book_tag` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_tag_createTime` ON `book_tag` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_note_tag` (`note_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`note_id`, `tag_id`), FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_note_tag (note_id, tag_id, position, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT note_id, tag_id, position, isDeleted, createTime, updateTime, syncTime FROM note_tag\n" +
                            "                    ",
                    "DROP TABLE note_tag",
                    "ALTER TABLE new_note_tag RENAME TO note_tag",
                    "CREATE INDEX IF NOT EXISTS `index_note_tag_note_id` ON `note_tag` (`note_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_tag_tag_id` ON `note_tag` (`tag_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_tag_isDeleted` ON `note_tag` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_tag_createTime` ON `note_tag` (`createTime`)",
                    "PRAGMA foreign_keys=ON"
                )
            ),
            BookMigration(
                14, 15, listOf(
                    "PRAGMA foreign_keys=OFF",
                    "CREATE TABLE IF NOT EXISTS `new_chapter` (`book_uid` TEXT NOT NULL, `level` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `wordCount` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_uid`, `position`, `level`, `title`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_chapter (book_uid, level, title, position, wordCount, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_uid, level, title, position, wordCount, id, isDeleted, createTime, updateTime, syncTime FROM chapter",
                    "DROP TABLE chapter",
                    "ALTER TABLE new_chapter RENAME TO chapter",
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_chapter_id` ON `chapter` (`id`)",
                    "CREATE INDEX IF NOT EXISTS `index_chapter_title` ON `chapter` (`title`)",
                    "CREATE INDEX IF NOT EXISTS `index_chapter_book_uid` ON `chapter` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_chapter_level` ON `chapter` (`level`)",
                    "CREATE INDEX IF NOT EXISTS `index_chapter_isDeleted` ON `chapter` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_chapter_createTime` ON `chapter` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_group_book` (`group_uid` TEXT NOT NULL, `book_uid` TEXT NOT NULL, `position` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`group_uid`, `book_uid`), FOREIGN KEY(`group_uid`) REFERENCES `group`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_group_book (group_uid, book_uid, position, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT group_uid, book_uid, position, id, isDeleted, createTime, updateTime, syncTime FROM group_book",
                    "DROP TABLE group_book",
                    "ALTER TABLE new_group_book RENAME TO group_book",
                    "CREATE INDEX IF NOT EXISTS `index_group_book_group_uid` ON `group_book` (`group_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_group_book_book_uid` ON `group_book` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_group_book_isDeleted` ON `group_book` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_group_book_createTime` ON `group_book` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_note` (`book_uid` TEXT NOT NULL, `chapter_uid` TEXT, `note` TEXT NOT NULL, `thought` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `page` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_note (book_uid, chapter_uid, note, thought, isFavorite, page, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_uid, chapter_uid, note, thought, isFavorite, page, id, isDeleted, createTime, updateTime, syncTime FROM note\n" +
                            "                    ",
                    "DROP TABLE note",
                    "ALTER TABLE new_note RENAME TO note",
                    "CREATE INDEX IF NOT EXISTS `index_note_book_uid` ON `note` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_isFavorite` ON `note` (`isFavorite`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_isDeleted` ON `note` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_createTime` ON `note` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_reading_book` (`position` INTEGER NOT NULL, `readType` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_reading_book (position, readType, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT position, readType, id, isDeleted, createTime, updateTime, syncTime FROM reading_book\n" +
                            "                    ",
                    "DROP TABLE reading_book",
                    "ALTER TABLE new_reading_book RENAME TO reading_book",
                    "CREATE INDEX IF NOT EXISTS `index_reading_book_position` ON `reading_book` (`position`)",
                    "CREATE INDEX IF NOT EXISTS `index_reading_book_isDeleted` ON `reading_book` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_reading_book_createTime` ON `reading_book` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_read_records` (`book_uid` TEXT NOT NULL, `duration` INTEGER NOT NULL, `remark` TEXT NOT NULL, `isCountdown` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `fuzzyDate` INTEGER NOT NULL, `start_chapter` TEXT, `end_chapter` TEXT, `startPosition` INTEGER NOT NULL, `endPosition` INTEGER NOT NULL, `progressType` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`start_chapter`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`end_chapter`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_read_records (book_uid, duration, remark, isCountdown, isFinished, startTime, endTime, fuzzyDate, start_chapter, end_chapter, startPosition, endPosition, progressType, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_uid, duration, remark, isCountdown, isFinished, startTime, endTime, fuzzyDate, start_chapter, end_chapter, startPosition, endPosition, progressType, id, isDeleted, createTime, updateTime, syncTime from read_records\n" +
                            "                    ",
                    "DROP TABLE read_records",
                    "ALTER TABLE new_read_records RENAME TO read_records",
                    "CREATE INDEX IF NOT EXISTS `index_read_records_book_uid` ON `read_records` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_records_start_chapter` ON `read_records` (`start_chapter`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_records_end_chapter` ON `read_records` (`end_chapter`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_records_isDeleted` ON `read_records` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_records_createTime` ON `read_records` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_read_status` (`book_uid` TEXT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `number` INTEGER NOT NULL, `remark` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_read_status (book_uid, type, time, number, remark, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_uid, type, time, number, remark, id, isDeleted, createTime, updateTime, syncTime FROM read_status\n" +
                            "                    ",
                    "DROP TABLE read_status",
                    "ALTER TABLE new_read_status RENAME TO read_status",
                    "CREATE INDEX IF NOT EXISTS `index_read_status_book_uid` ON `read_status` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_status_type` ON `read_status` (`type`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_status_isDeleted` ON `read_status` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_read_status_createTime` ON `read_status` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_review` (`review` TEXT NOT NULL, `star` REAL NOT NULL, `book_uid` TEXT NOT NULL, `number` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_review (review, star, book_uid, number, id, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT review, star, book_uid, number, id, isDeleted, createTime, updateTime, syncTime FROM review\n" +
                            "                    ",
                    "DROP TABLE review",
                    "ALTER TABLE new_review RENAME TO review",
                    "CREATE INDEX IF NOT EXISTS `index_review_book_uid` ON `review` (`book_uid`)",
                    "CREATE INDEX IF NOT EXISTS `index_review_review` ON `review` (`review`)",
                    "CREATE INDEX IF NOT EXISTS `index_review_star` ON `review` (`star`)",
                    "CREATE INDEX IF NOT EXISTS `index_review_isDeleted` ON `review` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_review_createTime` ON `review` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_book_list` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `recommend` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_book_list (book_id, tag_id, recommend, position, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_id, tag_id, recommend, position, isDeleted, createTime, updateTime, syncTime FROM book_list\n" +
                            "                    ",
                    "DROP TABLE book_list",
                    "ALTER TABLE new_book_list RENAME TO book_list",
                    "CREATE INDEX IF NOT EXISTS `index_book_list_book_id` ON `book_list` (`book_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_list_tag_id` ON `book_list` (`tag_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_list_isDeleted` ON `book_list` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_list_createTime` ON `book_list` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_book_tag` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_book_tag (book_id, tag_id, position, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT book_id, tag_id, position, isDeleted, createTime, updateTime, syncTime FROM book_tag\n" +
                            "                    ",
                    "DROP TABLE book_tag",
                    "ALTER TABLE new_book_tag RENAME TO book_tag",
                    "CREATE INDEX IF NOT EXISTS `index_book_tag_book_id` ON `book_tag` (`book_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_tag_tag_id` ON `book_tag` (`tag_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_tag_isDeleted` ON `book_tag` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_book_tag_createTime` ON `book_tag` (`createTime`)",
                    "CREATE TABLE IF NOT EXISTS `new_note_tag` (`note_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`note_id`, `tag_id`), FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "INSERT INTO new_note_tag (note_id, tag_id, position, isDeleted, createTime, updateTime, syncTime)\n" +
                            "SELECT note_id, tag_id, position, isDeleted, createTime, updateTime, syncTime FROM note_tag\n" +
                            "                    ",
                    "DROP TABLE note_tag",
                    "ALTER TABLE new_note_tag RENAME TO note_tag",
                    "CREATE INDEX IF NOT EXISTS `index_note_tag_note_id` ON `note_tag` (`note_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_tag_tag_id` ON `note_tag` (`tag_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_tag_isDeleted` ON `note_tag` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_tag_createTime` ON `note_tag` (`createTime`)",
                    "PRAGMA foreign_keys=ON"
                )
            ),
            BookMigration(
                15, 16, listOf(
                    "CREATE TABLE IF NOT EXISTS `theme` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `content` TEXT NOT NULL, `source` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uid`))"
                )
            ),
            BookMigration(
                16, 17, listOf(
                    "CREATE TABLE IF NOT EXISTS `note_image` (`note_id` TEXT NOT NULL, `fileName` TEXT NOT NULL, `position` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)",
                    "CREATE INDEX IF NOT EXISTS `index_note_image_note_id` ON `note_image` (`note_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_image_isDeleted` ON `note_image` (`isDeleted`)",
                    "CREATE INDEX IF NOT EXISTS `index_note_image_updateTime` ON `note_image` (`updateTime`)"
                )
            )
        )
    }
}
