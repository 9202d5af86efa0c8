/*
 * Builds, tears down and checks the SQLite schema of the book database as a Room open delegate. On
 * a new file Room calls createAllTables, which creates nineteen tables with their indices and
 * writes the identity hash into room_master_table; a destructive rebuild goes through
 * dropAllTables instead. Each opened connection passes through onOpen, which turns on foreign-key
 * enforcement and registers the connection with the database's invalidation tracker. When Room
 * migrates, it uses onPreMigrate and onPostMigrate around the steps and checks the result with
 * onValidateSchema. That method rebuilds each table's expected shape in code and compares it with
 * what SQLite reports, so the SQL text and the TableInfo descriptions must always describe the
 * same columns, keys and indices.
 */
package app.data.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.elnerel.backend.BackendHelpers
import com.valdelor.panda.shared.data.db.BookDatabase_Impl

// Creates, drops and validates the schema (version 17) of the book database.
class BookDatabaseOpenDelegate(val database: BookDatabase_Impl) : RoomOpenDelegate(
    version = 17,
    identityHash = "5e99d0f0ac1f57e661fddc9634e82d5f",
    legacyIdentityHash = "b196c0ac54843436b6b7c6975b9eb1f8"
) {
    /**
     * Room runs this when it finds no schema in the file. Each table is created before its
     * indices, and the referenced parents (book, chapter, group, note, tag) come before the tables
     * that point at them. Every statement uses IF NOT EXISTS, so rerunning on a partly built file
     * skips what already exists instead of failing. It does not alter an existing table whose
     * columns differ; such a table is only caught later by onValidateSchema.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // book is the parent of most other tables: its text id is the primary key that
        // reading_book, chapter, group_book, note, review, read_records, read_status, book_tag and
        // book_list reference. All 28 columns are NOT NULL with no DEFAULT, so an INSERT that
        // omits any column fails. Like most tables here, it ends with the id, isDeleted,
        // createTime, updateTime and syncTime columns.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `book` (`rawId` TEXT NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, `author` TEXT NOT NULL, `authorIntro` TEXT NOT NULL, `intro` TEXT NOT NULL, `translator` TEXT NOT NULL, `publisher` TEXT NOT NULL, `pubDate` INTEGER NOT NULL, `isbn` TEXT NOT NULL, `wordCount` INTEGER NOT NULL, `position` INTEGER NOT NULL, `progressType` INTEGER NOT NULL, `totalProgress` INTEGER NOT NULL, `currentProgress` INTEGER NOT NULL, `startChapter` INTEGER NOT NULL, `endChapter` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `primaryColor` INTEGER NOT NULL, `price` INTEGER NOT NULL, `readSource` TEXT NOT NULL, `chapterResourceType` INTEGER NOT NULL, `autoAddChapterIndex` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // These seven single-column ascending indices on book are matched one for one by the
        // TableInfo.Index entries in onValidateSchema. Adding or dropping one here without the
        // other changes the index set and makes validation fail.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_author` ON `book` (`author`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_progressType` ON `book` (`progressType`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_wordCount` ON `book` (`wordCount`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_pubDate` ON `book` (`pubDate`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_isDeleted` ON `book` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_updateTime` ON `book` (`updateTime`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_createTime` ON `book` (`createTime`)")
        // reading_book's id is both its primary key and its foreign key to book(id), so each book
        // has at most one reading_book row. The reference is DEFERRABLE INITIALLY DEFERRED: once
        // onOpen enables foreign keys, SQLite checks it at commit rather than after each
        // statement. That lets a transaction write the reading_book row before its book, as long
        // as both exist when it commits.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `reading_book` (`position` INTEGER NOT NULL, `readType` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_position` ON `reading_book` (`position`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_isDeleted` ON `reading_book` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_createTime` ON `reading_book` (`createTime`)")
        // chapter's primary key is the four-column tuple (book_uid, position, level, title), not
        // id. For example, (b1, 3, 1, "Intro") and (b1, 3, 2, "Intro") can coexist, while a second
        // (b1, 3, 1, "Intro") is rejected. The id column is kept unique by a separate index
        // instead.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `chapter` (`book_uid` TEXT NOT NULL, `level` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `wordCount` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_uid`, `position`, `level`, `title`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        // This unique index is what lets read_records point start_chapter and end_chapter at
        // chapter(id). SQLite requires the parent column of a foreign key to be a primary key or
        // to carry a UNIQUE index. Dropping this index, or making it non-unique, makes writes that
        // touch those references fail with a foreign key mismatch error.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chapter_id` ON `chapter` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_title` ON `chapter` (`title`)")
        // index_chapter_book_uid covers the child side of chapter's foreign key to book. With
        // enforcement on, SQLite looks up children by this column when a book row is deleted or
        // its id changes.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_book_uid` ON `chapter` (`book_uid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_level` ON `chapter` (`level`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_isDeleted` ON `chapter` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_createTime` ON `chapter` (`createTime`)")
        // group is an SQL keyword, which is why every SQL statement here wraps it in backticks:
        // the CREATE, the DROP and group_book's REFERENCES clause. The table has no secondary
        // indices, only its id primary key.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `group` (`name` TEXT NOT NULL, `position` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // group_book uses the pair (group_uid, book_uid) as its primary key, so a book appears at
        // most once per group. Its own id column is NOT NULL but is neither key nor indexed. Both
        // parent references are deferred foreign keys, checked at commit.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `group_book` (`group_uid` TEXT NOT NULL, `book_uid` TEXT NOT NULL, `position` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`group_uid`, `book_uid`), FOREIGN KEY(`group_uid`) REFERENCES `group`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group_book_group_uid` ON `group_book` (`group_uid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group_book_book_uid` ON `group_book` (`book_uid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group_book_isDeleted` ON `group_book` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group_book_createTime` ON `group_book` (`createTime`)")
        // note references book through book_uid. chapter_uid is declared without NOT NULL and has
        // no REFERENCES clause, so SQLite accepts any text or NULL in it.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `note` (`book_uid` TEXT NOT NULL, `chapter_uid` TEXT, `note` TEXT NOT NULL, `thought` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `page` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_book_uid` ON `note` (`book_uid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_isFavorite` ON `note` (`isFavorite`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_isDeleted` ON `note` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_createTime` ON `note` (`createTime`)")
        // tag lists syncTime before createTime and updateTime, unlike the other tables. Validation
        // compares columns by name through a map, so this order has no effect there.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `tag` (`name` TEXT NOT NULL, `tagType` INTEGER NOT NULL, `position` INTEGER NOT NULL, `remark` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_tagType` ON `tag` (`tagType`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_isDeleted` ON `tag` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_createTime` ON `tag` (`createTime`)")
        // star is the only REAL column in the schema. Besides the book_uid reference, review
        // indexes both star and the review text itself.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `review` (`review` TEXT NOT NULL, `star` REAL NOT NULL, `book_uid` TEXT NOT NULL, `number` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_review_book_uid` ON `review` (`book_uid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_review_review` ON `review` (`review`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_review_star` ON `review` (`star`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_review_isDeleted` ON `review` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_review_createTime` ON `review` (`createTime`)")
        // read_records has three deferred foreign keys: book_uid to book, and the nullable
        // start_chapter and end_chapter to chapter(id). SQLite skips the check for a NULL child
        // value, so a record may leave either chapter column empty. A non-NULL value must match an
        // existing chapter id by commit time.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_records` (`book_uid` TEXT NOT NULL, `duration` INTEGER NOT NULL, `remark` TEXT NOT NULL, `isCountdown` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `fuzzyDate` INTEGER NOT NULL, `start_chapter` TEXT, `end_chapter` TEXT, `startPosition` INTEGER NOT NULL, `endPosition` INTEGER NOT NULL, `progressType` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`start_chapter`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`end_chapter`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_records_book_uid` ON `read_records` (`book_uid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_records_start_chapter` ON `read_records` (`start_chapter`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_records_end_chapter` ON `read_records` (`end_chapter`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_records_isDeleted` ON `read_records` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_records_createTime` ON `read_records` (`createTime`)")
        // read_status keeps its own id key and points at book through book_uid, so unlike
        // reading_book a book may have any number of read_status rows. type is indexed alongside
        // book_uid.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_status` (`book_uid` TEXT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `number` INTEGER NOT NULL, `remark` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_status_book_uid` ON `read_status` (`book_uid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_status_type` ON `read_status` (`type`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_status_isDeleted` ON `read_status` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_status_createTime` ON `read_status` (`createTime`)")
        // book_tag has no id column. The pair (book_id, tag_id) is its primary key, so a plain
        // INSERT that attaches the same tag to a book a second time violates the key and fails.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `book_tag` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_tag_book_id` ON `book_tag` (`book_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_tag_tag_id` ON `book_tag` (`tag_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_tag_isDeleted` ON `book_tag` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_tag_createTime` ON `book_tag` (`createTime`)")
        // note_tag follows book_tag's layout for notes: it is keyed by (note_id, tag_id), with
        // deferred references to note and tag.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `note_tag` (`note_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`note_id`, `tag_id`), FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_tag_note_id` ON `note_tag` (`note_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_tag_tag_id` ON `note_tag` (`tag_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_tag_isDeleted` ON `note_tag` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_tag_createTime` ON `note_tag` (`createTime`)")
        // book_list has the same composite key and the same two parents as book_tag, plus a NOT
        // NULL recommend text. It is a separate table, so a pair stored in one of them has no
        // effect on the other.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `book_list` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `recommend` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_list_book_id` ON `book_list` (`book_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_list_tag_id` ON `book_list` (`tag_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_list_isDeleted` ON `book_list` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_book_list_createTime` ON `book_list` (`createTime`)")
        // widgetId is a lone INTEGER PRIMARY KEY, which SQLite treats as an alias for the rowid.
        // This table has no isDeleted or syncTime column and no secondary indices.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `widget_config` (`widgetId` INTEGER NOT NULL, `widgetType` INTEGER NOT NULL, `config` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))"
        )
        // read_app allows one row per bookId, but it declares no foreign key to book, so SQLite
        // does not check its values against book.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_app` (`bookId` TEXT NOT NULL, `name` TEXT NOT NULL, `pkg` TEXT NOT NULL, `launcher` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`bookId`))"
        )
        // read_app_info is keyed by its own id and has no foreign keys and no secondary indices.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_app_info` (`id` TEXT NOT NULL, `app` TEXT NOT NULL, `pkg` TEXT NOT NULL, `launcher` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // read_source holds only an id, a name, the isDeleted flag and three time columns.
        // book.readSource is a plain TEXT column with no REFERENCES clause to this table.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_source` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // theme is keyed by uid and stores createdAt as TEXT while updateTime is INTEGER. It has
        // no createTime or syncTime column and no indices.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `theme` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `content` TEXT NOT NULL, `source` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`uid`))"
        )
        // note_image references note through note_id. Its indices cover note_id, isDeleted and
        // updateTime, where most tables here index createTime instead.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `note_image` (`note_id` TEXT NOT NULL, `fileName` TEXT NOT NULL, `position` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_image_note_id` ON `note_image` (`note_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_image_isDeleted` ON `note_image` (`isDeleted`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_note_image_updateTime` ON `note_image` (`updateTime`)")
        // room_master_table is Room's bookkeeping table rather than an entity. onValidateSchema
        // never checks it, and dropAllTables leaves it in place.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // This writes the schema's identity hash into the row with id 42. Because of INSERT OR
        // REPLACE, repeated runs overwrite that row instead of adding another. The literal must
        // equal identityHash in the constructor, because Room reads this row on later opens to
        // decide whether the file matches this schema.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e99d0f0ac1f57e661fddc9634e82d5f')"
        )
    }

    /**
     * Drops the nineteen entity tables that createAllTables creates, using IF EXISTS so a missing
     * table is skipped. SQLite removes each table's indices along with it, so no DROP INDEX
     * statements are needed. room_master_table is not in this list; in Room's destructive rebuild,
     * the createAllTables that follows refreshes its hash row.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `book`")
        connection.execSQL("DROP TABLE IF EXISTS `reading_book`")
        connection.execSQL("DROP TABLE IF EXISTS `chapter`")
        connection.execSQL("DROP TABLE IF EXISTS `group`")
        connection.execSQL("DROP TABLE IF EXISTS `group_book`")
        connection.execSQL("DROP TABLE IF EXISTS `note`")
        connection.execSQL("DROP TABLE IF EXISTS `tag`")
        connection.execSQL("DROP TABLE IF EXISTS `review`")
        connection.execSQL("DROP TABLE IF EXISTS `read_records`")
        connection.execSQL("DROP TABLE IF EXISTS `read_status`")
        connection.execSQL("DROP TABLE IF EXISTS `book_tag`")
        connection.execSQL("DROP TABLE IF EXISTS `note_tag`")
        connection.execSQL("DROP TABLE IF EXISTS `book_list`")
        connection.execSQL("DROP TABLE IF EXISTS `widget_config`")
        connection.execSQL("DROP TABLE IF EXISTS `read_app`")
        connection.execSQL("DROP TABLE IF EXISTS `read_app_info`")
        connection.execSQL("DROP TABLE IF EXISTS `read_source`")
        connection.execSQL("DROP TABLE IF EXISTS `theme`")
        connection.execSQL("DROP TABLE IF EXISTS `note_image`")
    }

    /**
     * Room calls this after createAllTables on a fresh file. Nothing is seeded here, so a new
     * database starts with every table empty.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Room runs this for each connection it opens, before handing the connection out for queries.
     */
    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // This registers the connection with the database's invalidation tracker, which Room uses
        // to learn which tables changed so it can notify observers of those tables.
        database.initInvalidationTracker(connection)
    }

    /**
     * No preparation is done before migrations; this override exists because Room's delegate
     * requires the hook.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {
        // Room's dropFtsSyncTriggers removes the FTS content-sync triggers from the file. No table
        // in this schema is an FTS table.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Builds the expected TableInfo for each of the nineteen tables, in the same order as
     * createAllTables, and reads the live table for comparison. It returns a failed result at the
     * first difference, so a report names only one table even when several differ. Room treats a
     * failed result as a broken migration and stops the open.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each TableInfo.Column gives the name, the type affinity, the NOT NULL flag, the position
        // in the primary key, the default value and Room's created-from marker. Position 0 means
        // the column is not part of the key.
        val columnsBook = mutableMapOf<String, TableInfo.Column>()
        columnsBook.put("rawId", TableInfo.Column("rawId", "TEXT", true, 0, null, 1))
        columnsBook.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsBook.put("cover", TableInfo.Column("cover", "TEXT", true, 0, null, 1))
        columnsBook.put("author", TableInfo.Column("author", "TEXT", true, 0, null, 1))
        columnsBook.put("authorIntro", TableInfo.Column("authorIntro", "TEXT", true, 0, null, 1))
        columnsBook.put("intro", TableInfo.Column("intro", "TEXT", true, 0, null, 1))
        columnsBook.put("translator", TableInfo.Column("translator", "TEXT", true, 0, null, 1))
        columnsBook.put("publisher", TableInfo.Column("publisher", "TEXT", true, 0, null, 1))
        columnsBook.put("pubDate", TableInfo.Column("pubDate", "INTEGER", true, 0, null, 1))
        columnsBook.put("isbn", TableInfo.Column("isbn", "TEXT", true, 0, null, 1))
        columnsBook.put("wordCount", TableInfo.Column("wordCount", "INTEGER", true, 0, null, 1))
        columnsBook.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        columnsBook.put("progressType", TableInfo.Column("progressType", "INTEGER", true, 0, null, 1))
        columnsBook.put("totalProgress", TableInfo.Column("totalProgress", "INTEGER", true, 0, null, 1))
        columnsBook.put(
            "currentProgress",
            TableInfo.Column("currentProgress", "INTEGER", true, 0, null, 1)
        )
        columnsBook.put("startChapter", TableInfo.Column("startChapter", "INTEGER", true, 0, null, 1))
        columnsBook.put("endChapter", TableInfo.Column("endChapter", "INTEGER", true, 0, null, 1))
        columnsBook.put("isArchived", TableInfo.Column("isArchived", "INTEGER", true, 0, null, 1))
        columnsBook.put("primaryColor", TableInfo.Column("primaryColor", "INTEGER", true, 0, null, 1))
        columnsBook.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
        columnsBook.put("readSource", TableInfo.Column("readSource", "TEXT", true, 0, null, 1))
        columnsBook.put(
            "chapterResourceType",
            TableInfo.Column("chapterResourceType", "INTEGER", true, 0, null, 1)
        )
        columnsBook.put(
            "autoAddChapterIndex",
            TableInfo.Column("autoAddChapterIndex", "INTEGER", true, 0, null, 1)
        )
        // Key position 1 marks id as book's only key column, matching PRIMARY KEY(`id`). Giving
        // any other column here a nonzero position would make the comparison fail.
        columnsBook.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsBook.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsBook.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsBook.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsBook.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        // book references no other table, so its expected foreign key set stays empty. The empty
        // set still has to match, so adding a REFERENCES clause to book in createAllTables alone
        // would fail validation.
        val foreignKeysBook = mutableSetOf<TableInfo.ForeignKey>()
        val indicesBook = mutableSetOf<TableInfo.Index>()
        // Each TableInfo.Index lists the name, the unique flag, the columns and a sort order per
        // column. Every book index is a non-unique index over one column in ascending order.
        indicesBook.add(
            TableInfo.Index(
                "index_book_author",
                false,
                listOf("author"),
                listOf("ASC")
            )
        )
        indicesBook.add(
            TableInfo.Index(
                "index_book_progressType",
                false,
                listOf("progressType"),
                listOf("ASC")
            )
        )
        indicesBook.add(
            TableInfo.Index(
                "index_book_wordCount",
                false,
                listOf("wordCount"),
                listOf("ASC")
            )
        )
        indicesBook.add(
            TableInfo.Index(
                "index_book_pubDate",
                false,
                listOf("pubDate"),
                listOf("ASC")
            )
        )
        indicesBook.add(
            TableInfo.Index(
                "index_book_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesBook.add(
            TableInfo.Index(
                "index_book_updateTime",
                false,
                listOf("updateTime"),
                listOf("ASC")
            )
        )
        indicesBook.add(
            TableInfo.Index(
                "index_book_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        // The expected TableInfo bundles the table name with its columns, foreign keys and
        // indices, and each of these takes part in the equality check below.
        val infoBook = TableInfo(
            "book",
            columnsBook,
            foreignKeysBook,
            indicesBook
        )
        val existingBook = TableInfo.read(connection, "book")
        // A mismatch returns at once, so when book fails, the tables after it are not inspected.
        if (!infoBook.equals(existingBook)) {
            // The failure message is built by BackendHelpers.concatTwoLabelled from a label naming
            // the table and its entity class, the expected TableInfo, a second label and the
            // TableInfo found on disk.
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "book(com.valdelor.panda.shared.data.db.table.BookTable).\n Expected:\n",
                    infoBook,
                    "\n Found:\n",
                    existingBook
                )
            )
        }
        // reading_book's id has key position 1, and the foreign key below also uses it as its
        // child column.
        val columnsReadingBook = mutableMapOf<String, TableInfo.Column>()
        columnsReadingBook.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        columnsReadingBook.put("readType", TableInfo.Column("readType", "INTEGER", true, 0, null, 1))
        columnsReadingBook.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsReadingBook.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsReadingBook.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsReadingBook.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsReadingBook.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysReadingBook = mutableSetOf<TableInfo.ForeignKey>()
        // TableInfo.ForeignKey takes the parent table, the ON DELETE and ON UPDATE actions, the
        // child columns and the parent columns. It has no field for DEFERRABLE, so a change to the
        // deferral clause in createAllTables is not caught here.
        foreignKeysReadingBook.add(
            TableInfo.ForeignKey(
                "book",
                "NO ACTION",
                "NO ACTION",
                listOf("id"),
                listOf("id")
            )
        )
        val indicesReadingBook = mutableSetOf<TableInfo.Index>()
        indicesReadingBook.add(
            TableInfo.Index(
                "index_reading_book_position",
                false,
                listOf("position"),
                listOf("ASC")
            )
        )
        indicesReadingBook.add(
            TableInfo.Index(
                "index_reading_book_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesReadingBook.add(
            TableInfo.Index(
                "index_reading_book_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoReadingBook = TableInfo(
            "reading_book",
            columnsReadingBook,
            foreignKeysReadingBook,
            indicesReadingBook
        )
        val existingReadingBook = TableInfo.read(connection, "reading_book")
        if (!infoReadingBook.equals(existingReadingBook)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "reading_book(com.valdelor.panda.shared.data.db.table.ReadingBookTable).\n Expected:\n",
                    infoReadingBook,
                    "\n Found:\n",
                    existingReadingBook
                )
            )
        }
        // Key positions follow PRIMARY KEY(`book_uid`, `position`, `level`, `title`), not the
        // order in which the map is filled: book_uid gets 1, position 2, level 3 and title 4.
        // Reordering that PRIMARY KEY clause changes these numbers, so both places must change
        // together.
        val columnsChapter = mutableMapOf<String, TableInfo.Column>()
        columnsChapter.put("book_uid", TableInfo.Column("book_uid", "TEXT", true, 1, null, 1))
        columnsChapter.put("level", TableInfo.Column("level", "INTEGER", true, 3, null, 1))
        columnsChapter.put("title", TableInfo.Column("title", "TEXT", true, 4, null, 1))
        columnsChapter.put("position", TableInfo.Column("position", "INTEGER", true, 2, null, 1))
        columnsChapter.put("wordCount", TableInfo.Column("wordCount", "INTEGER", true, 0, null, 1))
        // id has key position 0 here. Its uniqueness comes from index_chapter_id below, not from
        // the primary key.
        columnsChapter.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
        columnsChapter.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsChapter.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsChapter.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsChapter.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysChapter = mutableSetOf<TableInfo.ForeignKey>()
        foreignKeysChapter.add(
            TableInfo.ForeignKey(
                "book",
                "NO ACTION",
                "NO ACTION",
                listOf("book_uid"),
                listOf("id")
            )
        )
        val indicesChapter = mutableSetOf<TableInfo.Index>()
        // index_chapter_id is the only unique index in the schema. The true flag must match CREATE
        // UNIQUE INDEX, because index equality compares uniqueness.
        indicesChapter.add(
            TableInfo.Index(
                "index_chapter_id",
                true,
                listOf("id"),
                listOf("ASC")
            )
        )
        indicesChapter.add(
            TableInfo.Index(
                "index_chapter_title",
                false,
                listOf("title"),
                listOf("ASC")
            )
        )
        indicesChapter.add(
            TableInfo.Index(
                "index_chapter_book_uid",
                false,
                listOf("book_uid"),
                listOf("ASC")
            )
        )
        indicesChapter.add(
            TableInfo.Index(
                "index_chapter_level",
                false,
                listOf("level"),
                listOf("ASC")
            )
        )
        indicesChapter.add(
            TableInfo.Index(
                "index_chapter_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesChapter.add(
            TableInfo.Index(
                "index_chapter_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoChapter = TableInfo(
            "chapter",
            columnsChapter,
            foreignKeysChapter,
            indicesChapter
        )
        val existingChapter = TableInfo.read(connection, "chapter")
        if (!infoChapter.equals(existingChapter)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "chapter(com.valdelor.panda.shared.data.db.table.ChapterTable).\n Expected:\n",
                    infoChapter,
                    "\n Found:\n",
                    existingChapter
                )
            )
        }
        // group has no foreign keys and no indices, so both sets stay empty and only its seven
        // columns are compared.
        val columnsGroup = mutableMapOf<String, TableInfo.Column>()
        columnsGroup.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsGroup.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        columnsGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsGroup.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsGroup.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsGroup.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsGroup.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysGroup = mutableSetOf<TableInfo.ForeignKey>()
        val indicesGroup = mutableSetOf<TableInfo.Index>()
        val infoGroup = TableInfo(
            "group",
            columnsGroup,
            foreignKeysGroup,
            indicesGroup
        )
        val existingGroup = TableInfo.read(connection, "group")
        if (!infoGroup.equals(existingGroup)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "group(com.valdelor.panda.shared.data.db.table.GroupTable).\n Expected:\n",
                    infoGroup,
                    "\n Found:\n",
                    existingGroup
                )
            )
        }
        // group_uid and book_uid take positions 1 and 2 of the composite key, and id is an
        // ordinary column at position 0.
        val columnsGroupBook = mutableMapOf<String, TableInfo.Column>()
        columnsGroupBook.put("group_uid", TableInfo.Column("group_uid", "TEXT", true, 1, null, 1))
        columnsGroupBook.put("book_uid", TableInfo.Column("book_uid", "TEXT", true, 2, null, 1))
        columnsGroupBook.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        columnsGroupBook.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
        columnsGroupBook.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsGroupBook.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsGroupBook.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsGroupBook.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysGroupBook = mutableSetOf<TableInfo.ForeignKey>()
        // group_book's two foreign keys go into one set, so the order in which they are added has
        // no effect on equality.
        foreignKeysGroupBook.add(
            TableInfo.ForeignKey(
                "group",
                "NO ACTION",
                "NO ACTION",
                listOf("group_uid"),
                listOf("id")
            )
        )
        foreignKeysGroupBook.add(
            TableInfo.ForeignKey(
                "book",
                "NO ACTION",
                "NO ACTION",
                listOf("book_uid"),
                listOf("id")
            )
        )
        val indicesGroupBook = mutableSetOf<TableInfo.Index>()
        indicesGroupBook.add(
            TableInfo.Index(
                "index_group_book_group_uid",
                false,
                listOf("group_uid"),
                listOf("ASC")
            )
        )
        indicesGroupBook.add(
            TableInfo.Index(
                "index_group_book_book_uid",
                false,
                listOf("book_uid"),
                listOf("ASC")
            )
        )
        indicesGroupBook.add(
            TableInfo.Index(
                "index_group_book_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesGroupBook.add(
            TableInfo.Index(
                "index_group_book_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoGroupBook = TableInfo(
            "group_book",
            columnsGroupBook,
            foreignKeysGroupBook,
            indicesGroupBook
        )
        val existingGroupBook = TableInfo.read(connection, "group_book")
        if (!infoGroupBook.equals(existingGroupBook)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "group_book(com.valdelor.panda.shared.data.db.table.GroupBookTable).\n Expected:\n",
                    infoGroupBook,
                    "\n Found:\n",
                    existingGroupBook
                )
            )
        }
        // note is keyed by id alone; book_uid is an ordinary column at position 0 that carries the
        // foreign key.
        val columnsNote = mutableMapOf<String, TableInfo.Column>()
        columnsNote.put("book_uid", TableInfo.Column("book_uid", "TEXT", true, 0, null, 1))
        // chapter_uid passes false for NOT NULL, matching the TEXT column that createAllTables
        // declares without that constraint.
        columnsNote.put("chapter_uid", TableInfo.Column("chapter_uid", "TEXT", false, 0, null, 1))
        columnsNote.put("note", TableInfo.Column("note", "TEXT", true, 0, null, 1))
        columnsNote.put("thought", TableInfo.Column("thought", "TEXT", true, 0, null, 1))
        columnsNote.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1))
        columnsNote.put("page", TableInfo.Column("page", "INTEGER", true, 0, null, 1))
        columnsNote.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsNote.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsNote.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsNote.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsNote.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysNote = mutableSetOf<TableInfo.ForeignKey>()
        // Only the book reference appears here. There is no entry for chapter_uid, matching the
        // single REFERENCES clause in note's CREATE statement.
        foreignKeysNote.add(
            TableInfo.ForeignKey(
                "book",
                "NO ACTION",
                "NO ACTION",
                listOf("book_uid"),
                listOf("id")
            )
        )
        val indicesNote = mutableSetOf<TableInfo.Index>()
        indicesNote.add(
            TableInfo.Index(
                "index_note_book_uid",
                false,
                listOf("book_uid"),
                listOf("ASC")
            )
        )
        indicesNote.add(
            TableInfo.Index(
                "index_note_isFavorite",
                false,
                listOf("isFavorite"),
                listOf("ASC")
            )
        )
        indicesNote.add(
            TableInfo.Index(
                "index_note_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesNote.add(
            TableInfo.Index(
                "index_note_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoNote = TableInfo(
            "note",
            columnsNote,
            foreignKeysNote,
            indicesNote
        )
        val existingNote = TableInfo.read(connection, "note")
        if (!infoNote.equals(existingNote)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "note(com.valdelor.panda.shared.data.db.table.NoteTable).\n Expected:\n",
                    infoNote,
                    "\n Found:\n",
                    existingNote
                )
            )
        }
        val columnsTag = mutableMapOf<String, TableInfo.Column>()
        columnsTag.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsTag.put("tagType", TableInfo.Column("tagType", "INTEGER", true, 0, null, 1))
        columnsTag.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        columnsTag.put("remark", TableInfo.Column("remark", "TEXT", true, 0, null, 1))
        columnsTag.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsTag.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsTag.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        columnsTag.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsTag.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        // tag is the parent of book_tag, note_tag and book_list but references nothing itself, so
        // its expected foreign key set is empty.
        val foreignKeysTag = mutableSetOf<TableInfo.ForeignKey>()
        val indicesTag = mutableSetOf<TableInfo.Index>()
        indicesTag.add(
            TableInfo.Index(
                "index_tag_tagType",
                false,
                listOf("tagType"),
                listOf("ASC")
            )
        )
        indicesTag.add(
            TableInfo.Index(
                "index_tag_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesTag.add(
            TableInfo.Index(
                "index_tag_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoTag = TableInfo(
            "tag",
            columnsTag,
            foreignKeysTag,
            indicesTag
        )
        val existingTag = TableInfo.read(connection, "tag")
        if (!infoTag.equals(existingTag)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "tag(com.valdelor.panda.shared.data.db.table.tag.TagTable).\n Expected:\n",
                    infoTag,
                    "\n Found:\n",
                    existingTag
                )
            )
        }
        // star is declared with REAL affinity. Column equality compares affinities, so declaring
        // star as INTEGER in createAllTables alone would fail here.
        val columnsReview = mutableMapOf<String, TableInfo.Column>()
        columnsReview.put("review", TableInfo.Column("review", "TEXT", true, 0, null, 1))
        columnsReview.put("star", TableInfo.Column("star", "REAL", true, 0, null, 1))
        columnsReview.put("book_uid", TableInfo.Column("book_uid", "TEXT", true, 0, null, 1))
        columnsReview.put("number", TableInfo.Column("number", "INTEGER", true, 0, null, 1))
        columnsReview.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsReview.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsReview.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsReview.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsReview.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysReview = mutableSetOf<TableInfo.ForeignKey>()
        foreignKeysReview.add(
            TableInfo.ForeignKey(
                "book",
                "NO ACTION",
                "NO ACTION",
                listOf("book_uid"),
                listOf("id")
            )
        )
        val indicesReview = mutableSetOf<TableInfo.Index>()
        indicesReview.add(
            TableInfo.Index(
                "index_review_book_uid",
                false,
                listOf("book_uid"),
                listOf("ASC")
            )
        )
        // index_review_review is non-unique, so reviews with identical text remain allowed.
        indicesReview.add(
            TableInfo.Index(
                "index_review_review",
                false,
                listOf("review"),
                listOf("ASC")
            )
        )
        indicesReview.add(
            TableInfo.Index(
                "index_review_star",
                false,
                listOf("star"),
                listOf("ASC")
            )
        )
        indicesReview.add(
            TableInfo.Index(
                "index_review_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesReview.add(
            TableInfo.Index(
                "index_review_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoReview = TableInfo(
            "review",
            columnsReview,
            foreignKeysReview,
            indicesReview
        )
        val existingReview = TableInfo.read(connection, "review")
        if (!infoReview.equals(existingReview)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "review(com.valdelor.panda.shared.data.db.table.ReviewTable).\n Expected:\n",
                    infoReview,
                    "\n Found:\n",
                    existingReview
                )
            )
        }
        // read_records has eighteen columns. Only start_chapter and end_chapter pass false for NOT
        // NULL, matching the two chapter references that may be empty.
        val columnsReadRecords = mutableMapOf<String, TableInfo.Column>()
        columnsReadRecords.put("book_uid", TableInfo.Column("book_uid", "TEXT", true, 0, null, 1))
        columnsReadRecords.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        columnsReadRecords.put("remark", TableInfo.Column("remark", "TEXT", true, 0, null, 1))
        columnsReadRecords.put("isCountdown", TableInfo.Column("isCountdown", "INTEGER", true, 0, null, 1))
        columnsReadRecords.put("isFinished", TableInfo.Column("isFinished", "INTEGER", true, 0, null, 1))
        columnsReadRecords.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, 1))
        columnsReadRecords.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, 1))
        columnsReadRecords.put("fuzzyDate", TableInfo.Column("fuzzyDate", "INTEGER", true, 0, null, 1))
        columnsReadRecords.put("start_chapter", TableInfo.Column("start_chapter", "TEXT", false, 0, null, 1))
        columnsReadRecords.put("end_chapter", TableInfo.Column("end_chapter", "TEXT", false, 0, null, 1))
        columnsReadRecords.put(
            "startPosition",
            TableInfo.Column("startPosition", "INTEGER", true, 0, null, 1)
        )
        columnsReadRecords.put(
            "endPosition",
            TableInfo.Column("endPosition", "INTEGER", true, 0, null, 1)
        )
        columnsReadRecords.put(
            "progressType",
            TableInfo.Column("progressType", "INTEGER", true, 0, null, 1)
        )
        columnsReadRecords.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsReadRecords.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsReadRecords.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsReadRecords.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsReadRecords.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysReadRecords = mutableSetOf<TableInfo.ForeignKey>()
        foreignKeysReadRecords.add(
            TableInfo.ForeignKey(
                "book",
                "NO ACTION",
                "NO ACTION",
                listOf("book_uid"),
                listOf("id")
            )
        )
        // The two chapter references share the parent table and parent column and differ only in
        // the child column. Each needs its own entry, and the set keeps them apart through their
        // column lists.
        foreignKeysReadRecords.add(
            TableInfo.ForeignKey(
                "chapter",
                "NO ACTION",
                "NO ACTION",
                listOf("start_chapter"),
                listOf("id")
            )
        )
        foreignKeysReadRecords.add(
            TableInfo.ForeignKey(
                "chapter",
                "NO ACTION",
                "NO ACTION",
                listOf("end_chapter"),
                listOf("id")
            )
        )
        val indicesReadRecords = mutableSetOf<TableInfo.Index>()
        indicesReadRecords.add(
            TableInfo.Index(
                "index_read_records_book_uid",
                false,
                listOf("book_uid"),
                listOf("ASC")
            )
        )
        indicesReadRecords.add(
            TableInfo.Index(
                "index_read_records_start_chapter",
                false,
                listOf("start_chapter"),
                listOf("ASC")
            )
        )
        indicesReadRecords.add(
            TableInfo.Index(
                "index_read_records_end_chapter",
                false,
                listOf("end_chapter"),
                listOf("ASC")
            )
        )
        indicesReadRecords.add(
            TableInfo.Index(
                "index_read_records_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesReadRecords.add(
            TableInfo.Index(
                "index_read_records_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoReadRecords = TableInfo(
            "read_records",
            columnsReadRecords,
            foreignKeysReadRecords,
            indicesReadRecords
        )
        val existingReadRecords = TableInfo.read(connection, "read_records")
        if (!infoReadRecords.equals(existingReadRecords)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "read_records(com.valdelor.panda.shared.data.db.table.ReadRecordTable).\n Expected:\n",
                    infoReadRecords,
                    "\n Found:\n",
                    existingReadRecords
                )
            )
        }
        // read_status has ten columns and is keyed by id. Its one foreign key links book_uid to
        // book.
        val columnsReadStatus = mutableMapOf<String, TableInfo.Column>()
        columnsReadStatus.put("book_uid", TableInfo.Column("book_uid", "TEXT", true, 0, null, 1))
        columnsReadStatus.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        columnsReadStatus.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, 1))
        columnsReadStatus.put("number", TableInfo.Column("number", "INTEGER", true, 0, null, 1))
        columnsReadStatus.put("remark", TableInfo.Column("remark", "TEXT", true, 0, null, 1))
        columnsReadStatus.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsReadStatus.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsReadStatus.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsReadStatus.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsReadStatus.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysReadStatus = mutableSetOf<TableInfo.ForeignKey>()
        foreignKeysReadStatus.add(
            TableInfo.ForeignKey(
                "book",
                "NO ACTION",
                "NO ACTION",
                listOf("book_uid"),
                listOf("id")
            )
        )
        val indicesReadStatus = mutableSetOf<TableInfo.Index>()
        indicesReadStatus.add(
            TableInfo.Index(
                "index_read_status_book_uid",
                false,
                listOf("book_uid"),
                listOf("ASC")
            )
        )
        indicesReadStatus.add(
            TableInfo.Index(
                "index_read_status_type",
                false,
                listOf("type"),
                listOf("ASC")
            )
        )
        indicesReadStatus.add(
            TableInfo.Index(
                "index_read_status_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesReadStatus.add(
            TableInfo.Index(
                "index_read_status_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoReadStatus = TableInfo(
            "read_status",
            columnsReadStatus,
            foreignKeysReadStatus,
            indicesReadStatus
        )
        val existingReadStatus = TableInfo.read(connection, "read_status")
        if (!infoReadStatus.equals(existingReadStatus)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "read_status(com.valdelor.panda.shared.data.db.table.ReadStatusTable).\n Expected:\n",
                    infoReadStatus,
                    "\n Found:\n",
                    existingReadStatus
                )
            )
        }
        // book_id and tag_id hold key positions 1 and 2. The table has no id column, so the map
        // ends with seven entries.
        val columnsBookTag = mutableMapOf<String, TableInfo.Column>()
        columnsBookTag.put("book_id", TableInfo.Column("book_id", "TEXT", true, 1, null, 1))
        columnsBookTag.put("tag_id", TableInfo.Column("tag_id", "TEXT", true, 2, null, 1))
        columnsBookTag.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        columnsBookTag.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsBookTag.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsBookTag.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsBookTag.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysBookTag = mutableSetOf<TableInfo.ForeignKey>()
        foreignKeysBookTag.add(
            TableInfo.ForeignKey(
                "book",
                "NO ACTION",
                "NO ACTION",
                listOf("book_id"),
                listOf("id")
            )
        )
        foreignKeysBookTag.add(
            TableInfo.ForeignKey(
                "tag",
                "NO ACTION",
                "NO ACTION",
                listOf("tag_id"),
                listOf("id")
            )
        )
        val indicesBookTag = mutableSetOf<TableInfo.Index>()
        indicesBookTag.add(
            TableInfo.Index(
                "index_book_tag_book_id",
                false,
                listOf("book_id"),
                listOf("ASC")
            )
        )
        indicesBookTag.add(
            TableInfo.Index(
                "index_book_tag_tag_id",
                false,
                listOf("tag_id"),
                listOf("ASC")
            )
        )
        indicesBookTag.add(
            TableInfo.Index(
                "index_book_tag_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesBookTag.add(
            TableInfo.Index(
                "index_book_tag_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoBookTag = TableInfo(
            "book_tag",
            columnsBookTag,
            foreignKeysBookTag,
            indicesBookTag
        )
        val existingBookTag = TableInfo.read(connection, "book_tag")
        if (!infoBookTag.equals(existingBookTag)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "book_tag(com.valdelor.panda.shared.data.db.table.tag.BookTagTable).\n Expected:\n",
                    infoBookTag,
                    "\n Found:\n",
                    existingBookTag
                )
            )
        }
        // note_tag has the same layout as book_tag with note_id in place of book_id, so its first
        // foreign key points at note instead of book.
        val columnsNoteTag = mutableMapOf<String, TableInfo.Column>()
        columnsNoteTag.put("note_id", TableInfo.Column("note_id", "TEXT", true, 1, null, 1))
        columnsNoteTag.put("tag_id", TableInfo.Column("tag_id", "TEXT", true, 2, null, 1))
        columnsNoteTag.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        columnsNoteTag.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsNoteTag.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsNoteTag.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsNoteTag.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysNoteTag = mutableSetOf<TableInfo.ForeignKey>()
        foreignKeysNoteTag.add(
            TableInfo.ForeignKey(
                "note",
                "NO ACTION",
                "NO ACTION",
                listOf("note_id"),
                listOf("id")
            )
        )
        foreignKeysNoteTag.add(
            TableInfo.ForeignKey(
                "tag",
                "NO ACTION",
                "NO ACTION",
                listOf("tag_id"),
                listOf("id")
            )
        )
        val indicesNoteTag = mutableSetOf<TableInfo.Index>()
        indicesNoteTag.add(
            TableInfo.Index(
                "index_note_tag_note_id",
                false,
                listOf("note_id"),
                listOf("ASC")
            )
        )
        indicesNoteTag.add(
            TableInfo.Index(
                "index_note_tag_tag_id",
                false,
                listOf("tag_id"),
                listOf("ASC")
            )
        )
        indicesNoteTag.add(
            TableInfo.Index(
                "index_note_tag_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesNoteTag.add(
            TableInfo.Index(
                "index_note_tag_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoNoteTag = TableInfo(
            "note_tag",
            columnsNoteTag,
            foreignKeysNoteTag,
            indicesNoteTag
        )
        val existingNoteTag = TableInfo.read(connection, "note_tag")
        if (!infoNoteTag.equals(existingNoteTag)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "note_tag(com.valdelor.panda.shared.data.db.table.tag.NoteTagTable).\n Expected:\n",
                    infoNoteTag,
                    "\n Found:\n",
                    existingNoteTag
                )
            )
        }
        // book_list has eight columns: book_tag's seven plus recommend, with the same composite
        // key and the same two parents.
        val columnsBookList = mutableMapOf<String, TableInfo.Column>()
        columnsBookList.put("book_id", TableInfo.Column("book_id", "TEXT", true, 1, null, 1))
        columnsBookList.put("tag_id", TableInfo.Column("tag_id", "TEXT", true, 2, null, 1))
        columnsBookList.put("recommend", TableInfo.Column("recommend", "TEXT", true, 0, null, 1))
        columnsBookList.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        columnsBookList.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsBookList.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsBookList.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsBookList.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysBookList = mutableSetOf<TableInfo.ForeignKey>()
        foreignKeysBookList.add(
            TableInfo.ForeignKey(
                "book",
                "NO ACTION",
                "NO ACTION",
                listOf("book_id"),
                listOf("id")
            )
        )
        foreignKeysBookList.add(
            TableInfo.ForeignKey(
                "tag",
                "NO ACTION",
                "NO ACTION",
                listOf("tag_id"),
                listOf("id")
            )
        )
        val indicesBookList = mutableSetOf<TableInfo.Index>()
        indicesBookList.add(
            TableInfo.Index(
                "index_book_list_book_id",
                false,
                listOf("book_id"),
                listOf("ASC")
            )
        )
        indicesBookList.add(
            TableInfo.Index(
                "index_book_list_tag_id",
                false,
                listOf("tag_id"),
                listOf("ASC")
            )
        )
        indicesBookList.add(
            TableInfo.Index(
                "index_book_list_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        indicesBookList.add(
            TableInfo.Index(
                "index_book_list_createTime",
                false,
                listOf("createTime"),
                listOf("ASC")
            )
        )
        val infoBookList = TableInfo(
            "book_list",
            columnsBookList,
            foreignKeysBookList,
            indicesBookList
        )
        val existingBookList = TableInfo.read(connection, "book_list")
        if (!infoBookList.equals(existingBookList)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "book_list(com.valdelor.panda.shared.data.db.table.tag.BookListTable).\n Expected:\n",
                    infoBookList,
                    "\n Found:\n",
                    existingBookList
                )
            )
        }
        // widgetId's key position 1 matches the lone INTEGER PRIMARY KEY. The table has five
        // columns and no foreign keys or indices.
        val columnsWidgetConfig = mutableMapOf<String, TableInfo.Column>()
        columnsWidgetConfig.put("widgetId", TableInfo.Column("widgetId", "INTEGER", true, 1, null, 1))
        columnsWidgetConfig.put(
            "widgetType",
            TableInfo.Column("widgetType", "INTEGER", true, 0, null, 1)
        )
        columnsWidgetConfig.put("config", TableInfo.Column("config", "TEXT", true, 0, null, 1))
        columnsWidgetConfig.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsWidgetConfig.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        val foreignKeysWidgetConfig = mutableSetOf<TableInfo.ForeignKey>()
        val indicesWidgetConfig = mutableSetOf<TableInfo.Index>()
        val infoWidgetConfig = TableInfo(
            "widget_config",
            columnsWidgetConfig,
            foreignKeysWidgetConfig,
            indicesWidgetConfig
        )
        val existingWidgetConfig = TableInfo.read(connection, "widget_config")
        if (!infoWidgetConfig.equals(existingWidgetConfig)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "widget_config(com.valdelor.panda.shared.data.db.table.WidgetConfigTable).\n Expected:\n",
                    infoWidgetConfig,
                    "\n Found:\n",
                    existingWidgetConfig
                )
            )
        }
        // bookId has key position 1, and the empty foreign key set below mirrors the lack of a
        // REFERENCES clause to book.
        val columnsReadApp = mutableMapOf<String, TableInfo.Column>()
        columnsReadApp.put("bookId", TableInfo.Column("bookId", "TEXT", true, 1, null, 1))
        columnsReadApp.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsReadApp.put("pkg", TableInfo.Column("pkg", "TEXT", true, 0, null, 1))
        columnsReadApp.put("launcher", TableInfo.Column("launcher", "TEXT", true, 0, null, 1))
        columnsReadApp.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsReadApp.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsReadApp.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysReadApp = mutableSetOf<TableInfo.ForeignKey>()
        val indicesReadApp = mutableSetOf<TableInfo.Index>()
        val infoReadApp = TableInfo(
            "read_app",
            columnsReadApp,
            foreignKeysReadApp,
            indicesReadApp
        )
        val existingReadApp = TableInfo.read(connection, "read_app")
        if (!infoReadApp.equals(existingReadApp)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "read_app(com.valdelor.panda.shared.data.db.table.ReadAppTable).\n Expected:\n",
                    infoReadApp,
                    "\n Found:\n",
                    existingReadApp
                )
            )
        }
        // read_app_info has eight columns keyed by id, with neither foreign keys nor indices.
        val columnsReadAppInfo = mutableMapOf<String, TableInfo.Column>()
        columnsReadAppInfo.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsReadAppInfo.put("app", TableInfo.Column("app", "TEXT", true, 0, null, 1))
        columnsReadAppInfo.put("pkg", TableInfo.Column("pkg", "TEXT", true, 0, null, 1))
        columnsReadAppInfo.put("launcher", TableInfo.Column("launcher", "TEXT", true, 0, null, 1))
        columnsReadAppInfo.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsReadAppInfo.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsReadAppInfo.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsReadAppInfo.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysReadAppInfo = mutableSetOf<TableInfo.ForeignKey>()
        val indicesReadAppInfo = mutableSetOf<TableInfo.Index>()
        val infoReadAppInfo = TableInfo(
            "read_app_info",
            columnsReadAppInfo,
            foreignKeysReadAppInfo,
            indicesReadAppInfo
        )
        val existingReadAppInfo = TableInfo.read(connection, "read_app_info")
        if (!infoReadAppInfo.equals(existingReadAppInfo)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "read_app_info(com.valdelor.panda.shared.data.db.table.ReadAppInfoTable).\n Expected:\n",
                    infoReadAppInfo,
                    "\n Found:\n",
                    existingReadAppInfo
                )
            )
        }
        // read_source has six columns keyed by id, and both of its other sets stay empty.
        val columnsReadSource = mutableMapOf<String, TableInfo.Column>()
        columnsReadSource.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsReadSource.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsReadSource.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsReadSource.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsReadSource.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsReadSource.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysReadSource = mutableSetOf<TableInfo.ForeignKey>()
        val indicesReadSource = mutableSetOf<TableInfo.Index>()
        val infoReadSource = TableInfo(
            "read_source",
            columnsReadSource,
            foreignKeysReadSource,
            indicesReadSource
        )
        val existingReadSource = TableInfo.read(connection, "read_source")
        if (!infoReadSource.equals(existingReadSource)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "read_source(com.valdelor.panda.shared.data.db.table.ReadSourceTable).\n Expected:\n",
                    infoReadSource,
                    "\n Found:\n",
                    existingReadSource
                )
            )
        }
        // createdAt is TEXT both here and in createAllTables. Changing its type in only one place
        // would show up as an affinity mismatch.
        val columnsTheme = mutableMapOf<String, TableInfo.Column>()
        columnsTheme.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null, 1))
        columnsTheme.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        columnsTheme.put("author", TableInfo.Column("author", "TEXT", true, 0, null, 1))
        columnsTheme.put("content", TableInfo.Column("content", "TEXT", true, 0, null, 1))
        columnsTheme.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
        columnsTheme.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, 1))
        columnsTheme.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsTheme.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        val foreignKeysTheme = mutableSetOf<TableInfo.ForeignKey>()
        val indicesTheme = mutableSetOf<TableInfo.Index>()
        val infoTheme = TableInfo(
            "theme",
            columnsTheme,
            foreignKeysTheme,
            indicesTheme
        )
        val existingTheme = TableInfo.read(connection, "theme")
        if (!infoTheme.equals(existingTheme)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "theme(com.valdelor.panda.shared.data.db.table.theme.ThemeTable).\n Expected:\n",
                    infoTheme,
                    "\n Found:\n",
                    existingTheme
                )
            )
        }
        // note_image has twelve columns keyed by id, with note_id as an ordinary column that
        // points at note.
        val columnsNoteImage = mutableMapOf<String, TableInfo.Column>()
        columnsNoteImage.put("note_id", TableInfo.Column("note_id", "TEXT", true, 0, null, 1))
        columnsNoteImage.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null, 1))
        columnsNoteImage.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        columnsNoteImage.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, 1))
        columnsNoteImage.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, 1))
        columnsNoteImage.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null, 1))
        columnsNoteImage.put("fileSize", TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1))
        columnsNoteImage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        columnsNoteImage.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        columnsNoteImage.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, 1))
        columnsNoteImage.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        columnsNoteImage.put("syncTime", TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1))
        val foreignKeysNoteImage = mutableSetOf<TableInfo.ForeignKey>()
        foreignKeysNoteImage.add(
            TableInfo.ForeignKey(
                "note",
                "NO ACTION",
                "NO ACTION",
                listOf("note_id"),
                listOf("id")
            )
        )
        val indicesNoteImage = mutableSetOf<TableInfo.Index>()
        indicesNoteImage.add(
            TableInfo.Index(
                "index_note_image_note_id",
                false,
                listOf("note_id"),
                listOf("ASC")
            )
        )
        indicesNoteImage.add(
            TableInfo.Index(
                "index_note_image_isDeleted",
                false,
                listOf("isDeleted"),
                listOf("ASC")
            )
        )
        // This table indexes updateTime where most tables index createTime. The expected set has
        // to name the same column as createAllTables, or validation fails.
        indicesNoteImage.add(
            TableInfo.Index(
                "index_note_image_updateTime",
                false,
                listOf("updateTime"),
                listOf("ASC")
            )
        )
        val infoNoteImage = TableInfo(
            "note_image",
            columnsNoteImage,
            foreignKeysNoteImage,
            indicesNoteImage
        )
        val existingNoteImage = TableInfo.read(connection, "note_image")
        if (!infoNoteImage.equals(existingNoteImage)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                BackendHelpers.concatTwoLabelled(
                    "note_image(com.valdelor.panda.shared.data.db.table.NoteImageTable).\n Expected:\n",
                    infoNoteImage,
                    "\n Found:\n",
                    existingNoteImage
                )
            )
        }
        // This line is reached only when all nineteen tables matched their expected shape; the
        // null message means there is nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
