/*
 * Backs the abstract BookDatabase with a Room implementation. The open helper built in
 * createOpenHelper creates, drops, opens and checks a seventeen-table SQLite schema at version 12.
 * Sixteen getters hand out DAO objects that are built on first request and kept in volatile
 * fields. On open, RoomOpenHelper runs createAllTables for a new file or migrations for an older
 * one and checks the stored identity string; onOpen then enables foreign keys and starts
 * invalidation tracking. The table names repeat in createAllTables, dropAllTables, clearAllTables,
 * createInvalidationTracker and onValidateSchema, so a schema change must edit all five together
 * with the version and identity string.
 */
package com.valdelor.book.pkg.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valdelor.book.pkg.data.db.dao.BookDao;
import com.valdelor.book.pkg.data.db.dao.BookDao_Impl;
import com.valdelor.book.pkg.data.db.dao.BookShelfDao;
import com.valdelor.book.pkg.data.db.dao.BookShelfDao_Impl;
import com.valdelor.book.pkg.data.db.dao.ChapterDao;
import com.valdelor.book.pkg.data.db.dao.ChapterDao_Impl;
import com.valdelor.book.pkg.data.db.dao.GroupDao;
import com.valdelor.book.pkg.data.db.dao.GroupDao_Impl;
import com.valdelor.book.pkg.data.db.dao.NoteDao;
import com.valdelor.book.pkg.data.db.dao.NoteDao_Impl;
import com.valdelor.book.pkg.data.db.dao.ReadAppDao;
import com.valdelor.book.pkg.data.db.dao.ReadAppDao_Impl;
import com.valdelor.book.pkg.data.db.dao.ReadAppInfoDao;
import com.valdelor.book.pkg.data.db.dao.ReadAppInfoDao_Impl;
import com.valdelor.book.pkg.data.db.dao.ReadRecordDao;
import com.valdelor.book.pkg.data.db.dao.ReadRecordDao_Impl;
import com.valdelor.book.pkg.data.db.dao.ReadSourceDao;
import com.valdelor.book.pkg.data.db.dao.ReadSourceDao_Impl;
import com.valdelor.book.pkg.data.db.dao.ReadStatusDao;
import com.valdelor.book.pkg.data.db.dao.ReadStatusDao_Impl;
import com.valdelor.book.pkg.data.db.dao.ReadingBookDao;
import com.valdelor.book.pkg.data.db.dao.ReadingBookDao_Impl;
import com.valdelor.book.pkg.data.db.dao.ReviewDao;
import com.valdelor.book.pkg.data.db.dao.ReviewDao_Impl;
import com.valdelor.book.pkg.data.db.dao.TableDao;
import com.valdelor.book.pkg.data.db.dao.TableDao_Impl;
import com.valdelor.book.pkg.data.db.dao.TagDao;
import com.valdelor.book.pkg.data.db.dao.TagDao_Impl;
import com.valdelor.book.pkg.data.db.dao.TagRelDao;
import com.valdelor.book.pkg.data.db.dao.TagRelDao_Impl;
import com.valdelor.book.pkg.data.db.dao.WidgetConfigDao;
import com.valdelor.book.pkg.data.db.dao.WidgetConfigDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class. Code added here will not
 * surface those warnings either, so check new calls against current Room API by hand.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDatabase_Impl extends BookDatabase {
  // Holds the shelf DAO once bookShelfDao() has built it. It stays null until then. It is volatile
  // so that the lock-free first check in the getter sees a fully built object published by another
  // thread inside the synchronized block, and not a half-initialised one.
  private volatile BookShelfDao _bookShelfDao;

  // Filled lazily by groupDao(). It is volatile for the same publication reason as the other DAO
  // fields, and it is written only while holding the database monitor.
  private volatile GroupDao _groupDao;

  // Filled lazily by bookDao(). Once set it is never reset here, so callers share one BookDao_Impl
  // for the life of this database object.
  private volatile BookDao _bookDao;

  // Filled lazily by readingBookDao(). It is null until that getter runs for the first time.
  private volatile ReadingBookDao _readingBookDao;

  // Filled lazily by noteDao(). It is written only inside the synchronized block in that getter.
  private volatile NoteDao _noteDao;

  // Filled lazily by chapterDao(). The instance is shared by every later caller of that getter.
  private volatile ChapterDao _chapterDao;

  // Filled lazily by reviewDao(). It is null until first requested.
  private volatile ReviewDao _reviewDao;

  // Filled lazily by readingRecordDao(). The getter's name differs from this field's name, so
  // search for the method, not the field, when tracing callers.
  private volatile ReadRecordDao _readRecordDao;

  // Filled lazily by readStatusDao(). It is null until first requested.
  private volatile ReadStatusDao _readStatusDao;

  // Filled lazily by tagDao(). It is separate from the relation DAO held in _tagRelDao.
  private volatile TagDao _tagDao;

  // Filled lazily by tagRelDao(). It is null until first requested.
  private volatile TagRelDao _tagRelDao;

  // Filled lazily by widgetConfigDao(). It is null until first requested.
  private volatile WidgetConfigDao _widgetConfigDao;

  // Filled lazily by readAppDao(). It is null until first requested.
  private volatile ReadAppDao _readAppDao;

  // Filled lazily by readAppInfoDao(). It is distinct from the DAO in _readAppDao even though both
  // names refer to read apps.
  private volatile ReadAppInfoDao _readAppInfoDao;

  // Filled lazily by tableDao(). It is null until first requested.
  private volatile TableDao _tableDao;

  // Filled lazily by readSourceDao(). It is null until first requested.
  private volatile ReadSourceDao _readSourceDao;

  // Returns the shared BookDao using double-checked locking. A fast unlocked read handles the
  // common case, and a locked re-check handles the first call. The other fifteen DAO getters below
  // follow the same pattern with their own field.
  @Override
  public BookDao bookDao() {
    // Fast path: once the field is set, no lock is taken. This is correct only because the field
    // is volatile.
    if (_bookDao != null) {
      return _bookDao;
    } else {
      // Locks on the database object itself. Every DAO getter in this class uses this same
      // monitor, so two threads building different DAOs for the first time wait on each other
      // briefly.
      synchronized(this) {
        // The second check is needed because another thread may have built the DAO between the
        // unlocked read and acquiring the lock. Without it, two BookDao_Impl objects could exist,
        // and an earlier caller would hold one that is later overwritten.
        if(_bookDao == null) {
          // The new DAO receives this database instance. It is therefore tied to this object's
          // open helper and invalidation tracker.
          _bookDao = new BookDao_Impl(this);
        }
        // Returning inside the lock reads the field after this thread's write, or after another
        // thread's write that the monitor makes visible.
        return _bookDao;
      }
    }
  }

  // Lazily builds the shelf DAO with the same double-checked locking as bookDao(). No table in
  // this schema is named after a shelf, so look at BookShelfDao_Impl for which tables it touches.
  @Override
  public BookShelfDao bookShelfDao() {
    if (_bookShelfDao != null) {
      return _bookShelfDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so that concurrent first calls end with a single
        // BookShelfDao_Impl.
        if(_bookShelfDao == null) {
          _bookShelfDao = new BookShelfDao_Impl(this);
        }
        return _bookShelfDao;
      }
    }
  }

  // Lazily builds the chapter DAO using the same locked re-check pattern as bookDao().
  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        // Re-check under the lock. A second thread that was blocked here finds the field set and
        // returns the existing object.
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  // Empties the seventeen user tables in one transaction, then checkpoints the write-ahead log and
  // vacuums the file. The tables themselves, their indexes and room_master_table are kept, so the
  // schema and stored identity string survive and the next open does not see a new database.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, unless the builder allowed main-thread queries.
    // Deleting and vacuuming a large file can take a long time.
    super.assertNotMainThread();
    // Asking for the writable database opens the file if needed. On a first call this may run
    // createAllTables or migrations before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than _db's, so Room's bookkeeping runs.
      // When the outermost transaction ends, the invalidation tracker is told to refresh, and
      // observers of these tables see the cleared state.
      super.beginTransaction();
      // Defers foreign-key checks to commit for this transaction. Deleting book first leaves, for
      // a moment, rows in reading_book, chapter, note and others that point at missing books.
      // Because the children are emptied later in the same transaction, no violation remains at
      // commit. Without deferral, a constraint not already declared deferrable would fail on the
      // first DELETE.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The delete order follows the declaration order of the tables, not the reference order.
      // Parents such as book and tag go before their children, which works only because of the
      // deferral above.
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `reading_book`");
      _db.execSQL("DELETE FROM `chapter`");
      _db.execSQL("DELETE FROM `group`");
      _db.execSQL("DELETE FROM `group_book`");
      _db.execSQL("DELETE FROM `note`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `review`");
      _db.execSQL("DELETE FROM `read_records`");
      _db.execSQL("DELETE FROM `read_status`");
      _db.execSQL("DELETE FROM `book_tag`");
      _db.execSQL("DELETE FROM `note_tag`");
      _db.execSQL("DELETE FROM `book_list`");
      _db.execSQL("DELETE FROM `widget_config`");
      _db.execSQL("DELETE FROM `read_app`");
      _db.execSQL("DELETE FROM `read_app_info`");
      _db.execSQL("DELETE FROM `read_source`");
      // Reached only if all seventeen DELETEs succeed. If any statement throws, this line is
      // skipped and endTransaction rolls the whole clear back, leaving the tables untouched.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction opened above is always closed. This
      // happens before the checkpoint and VACUUM, neither of which may run inside an open write
      // transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called while an outer
      // transaction was already open, endTransaction above only leaves the nested level, this
      // check fails, and the file is not compacted. The deletes then commit or roll back with the
      // outer transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are returned to the file
        // system instead of staying as free pages inside the file.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that lets observable queries learn when rows change. It lists the seventeen
  // tables in the same order as createAllTables. A table missing from this list would never notify
  // observers, even though writes to it succeed.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Maps FTS tables to their shadow content tables. This schema has no FTS tables, so the map is
    // created empty with capacity zero.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps database views to the tables they read from. No views are declared, so this map is also
    // empty.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match the names used in the CREATE TABLE statements exactly. `group` is
    // listed without backquotes here because these are plain strings handed to the tracker, not
    // SQL text.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book","reading_book","chapter","group","group_book","note","tag","review","read_records","read_status","book_tag","note_tag","book_list","widget_config","read_app","read_app_info","read_source");
  }

  // Builds the SupportSQLiteOpenHelper that Room opens lazily. The anonymous
  // RoomOpenHelper.Delegate supplies the schema operations, and RoomOpenHelper decides which ones
  // to call when the file is opened.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 12 is compared with the file's stored version. A new file goes to createAllTables,
    // while an older file goes through the migrations registered on the builder. RoomOpenHelper
    // also receives the two identity strings given after the delegate, which it checks against
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Book rows are keyed by the text column id. Most tables here repeat the isDeleted,
        // createTime, updateTime and syncTime columns, although widget_config and read_app lack
        // some of them. Every book column is NOT NULL, so inserts must supply a value for each
        // one, including empty strings for unknown text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`rawId` TEXT NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, `author` TEXT NOT NULL, `authorIntro` TEXT NOT NULL, `intro` TEXT NOT NULL, `translator` TEXT NOT NULL, `publisher` TEXT NOT NULL, `pubDate` INTEGER NOT NULL, `isbn` TEXT NOT NULL, `wordCount` INTEGER NOT NULL, `position` INTEGER NOT NULL, `progressType` INTEGER NOT NULL, `totalProgress` INTEGER NOT NULL, `currentProgress` INTEGER NOT NULL, `startChapter` INTEGER NOT NULL, `endChapter` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `primaryColor` INTEGER NOT NULL, `price` INTEGER NOT NULL, `readSource` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The seven book indexes are non-unique single-column indexes, which speed up filtering
        // and sorting by those columns. Each one must also appear in the validation set in
        // onValidateSchema, or validation after a migration fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_author` ON `book` (`author`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_progressType` ON `book` (`progressType`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_wordCount` ON `book` (`wordCount`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_pubDate` ON `book` (`pubDate`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_isDeleted` ON `book` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_updateTime` ON `book` (`updateTime`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_createTime` ON `book` (`createTime`)");
        // In reading_book, id is both the primary key and a foreign key to book.id, so a book has
        // at most one reading_book row. DEFERRABLE INITIALLY DEFERRED moves the check to commit.
        // NO ACTION means that deleting a book that still has a reading_book row makes the commit
        // fail, unless the child row is removed in the same transaction.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reading_book` (`position` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_position` ON `reading_book` (`position`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_isDeleted` ON `reading_book` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_createTime` ON `reading_book` (`createTime`)");
        // Chapters are keyed by the composite (book_uid, position, level, title). For example, two
        // chapters of one book that share position 3, level 1 and the same title collide on
        // insert, even when their ids differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`book_uid` TEXT NOT NULL, `level` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `wordCount` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_uid`, `position`, `level`, `title`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // This unique index is what lets read_records reference chapter.id. SQLite requires the
        // parent columns of a foreign key to be a primary key or to carry a unique index, and id
        // is not the primary key of chapter.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chapter_id` ON `chapter` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_title` ON `chapter` (`title`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_book_uid` ON `chapter` (`book_uid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_level` ON `chapter` (`level`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_isDeleted` ON `chapter` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_createTime` ON `chapter` (`createTime`)");
        // The table name is backquoted because GROUP is an SQL keyword. Any hand-written query
        // against this table needs the same quoting. The table has no secondary indexes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group` (`name` TEXT NOT NULL, `position` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key (group_uid, book_uid) allows a book to appear once per group. The id column is
        // neither part of the key nor indexed, so lookups by it scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_book` (`group_uid` TEXT NOT NULL, `book_uid` TEXT NOT NULL, `position` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`group_uid`, `book_uid`), FOREIGN KEY(`group_uid`) REFERENCES `group`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_book_group_uid` ON `group_book` (`group_uid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_book_book_uid` ON `group_book` (`book_uid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_book_isDeleted` ON `group_book` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_book_createTime` ON `group_book` (`createTime`)");
        // chapter_uid is the only nullable column here, and unlike the chapter columns of
        // read_records it carries no foreign key. A note may therefore name a chapter id that does
        // not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`book_uid` TEXT NOT NULL, `chapter_uid` TEXT, `note` TEXT NOT NULL, `thought` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_book_uid` ON `note` (`book_uid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_isFavorite` ON `note` (`isFavorite`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_isDeleted` ON `note` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_createTime` ON `note` (`createTime`)");
        // In tag, syncTime is declared before createTime, unlike most tables. Validation compares
        // columns in a map keyed by name, so this order does not affect onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`name` TEXT NOT NULL, `tagType` INTEGER NOT NULL, `position` INTEGER NOT NULL, `remark` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_tagType` ON `tag` (`tagType`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_isDeleted` ON `tag` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_createTime` ON `tag` (`createTime`)");
        // star is the only REAL column in the schema. The review text itself is indexed, which
        // allows exact-match and prefix-style lookups on it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `review` (`review` TEXT NOT NULL, `star` REAL NOT NULL, `book_uid` TEXT NOT NULL, `number` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_review_book_uid` ON `review` (`book_uid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_review_review` ON `review` (`review`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_review_star` ON `review` (`star`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_review_isDeleted` ON `review` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_review_createTime` ON `review` (`createTime`)");
        // read_records has three foreign keys: one to book and two to chapter.id. start_chapter
        // and end_chapter are nullable, and SQLite skips a foreign-key check when the child value
        // is NULL, so a record without chapters is valid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_records` (`book_uid` TEXT NOT NULL, `duration` INTEGER NOT NULL, `remark` TEXT NOT NULL, `isCountdown` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `fuzzyDate` INTEGER NOT NULL, `start_chapter` TEXT, `end_chapter` TEXT, `startPosition` INTEGER NOT NULL, `endPosition` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`start_chapter`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`end_chapter`) REFERENCES `chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_read_records_book_uid` ON `read_records` (`book_uid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_read_records_start_chapter` ON `read_records` (`start_chapter`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_read_records_end_chapter` ON `read_records` (`end_chapter`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_read_records_isDeleted` ON `read_records` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_read_records_createTime` ON `read_records` (`createTime`)");
        // read_status links to book like the other per-book tables. type is indexed separately, so
        // queries can filter by status type across books.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_status` (`book_uid` TEXT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `number` INTEGER NOT NULL, `remark` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`book_uid`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_read_status_book_uid` ON `read_status` (`book_uid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_read_status_type` ON `read_status` (`type`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_read_status_isDeleted` ON `read_status` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_read_status_createTime` ON `read_status` (`createTime`)");
        // book_tag keys on (book_id, tag_id), so a tag is attached to a book at most once. Its
        // foreign keys reach both book and tag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_tag` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_tag_book_id` ON `book_tag` (`book_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_tag_tag_id` ON `book_tag` (`tag_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_tag_isDeleted` ON `book_tag` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_tag_createTime` ON `book_tag` (`createTime`)");
        // note_tag mirrors book_tag for notes. Its note_id references note.id, which is the
        // primary key of note.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note_tag` (`note_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`note_id`, `tag_id`), FOREIGN KEY(`note_id`) REFERENCES `note`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_tag_note_id` ON `note_tag` (`note_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_tag_tag_id` ON `note_tag` (`tag_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_tag_isDeleted` ON `note_tag` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_note_tag_createTime` ON `note_tag` (`createTime`)");
        // book_list has the same key shape as book_tag, plus a recommend text. A given book
        // appears once per tag, and inserting the same pair twice fails on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_list` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `recommend` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_list_book_id` ON `book_list` (`book_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_list_tag_id` ON `book_list` (`tag_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_list_isDeleted` ON `book_list` (`isDeleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_list_createTime` ON `book_list` (`createTime`)");
        // widgetId is an INTEGER PRIMARY KEY, which SQLite treats as an alias for the rowid. This
        // table has no isDeleted or syncTime columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_config` (`widgetId` INTEGER NOT NULL, `widgetType` INTEGER NOT NULL, `config` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))");
        // read_app is keyed by bookId, but it declares no foreign key to book, so rows can outlive
        // the book they name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_app` (`bookId` TEXT NOT NULL, `name` TEXT NOT NULL, `pkg` TEXT NOT NULL, `launcher` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        // read_app_info is a standalone table keyed by text id, with no links to other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_app_info` (`id` TEXT NOT NULL, `app` TEXT NOT NULL, `pkg` TEXT NOT NULL, `launcher` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // read_source is a standalone table keyed by text id, with no foreign keys and no indexes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_source` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table. It holds a single row with id 42 that
        // records the identity string of the schema that created the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier row with id 42. The string written here must
        // equal the first identity string passed to RoomOpenHelper after the delegate. If they
        // differ, Room refuses to open the file on its next start.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dad52c5902b4291956a5659a61dc00ff')");
      }

      // Drops the seventeen user tables when Room performs a destructive migration.
      // room_master_table is not dropped; createAllTables, which follows, rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS does not fail when a table is already missing, for instance in a
        // partly created file.
        _db.execSQL("DROP TABLE IF EXISTS `book`");
        _db.execSQL("DROP TABLE IF EXISTS `reading_book`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `group`");
        _db.execSQL("DROP TABLE IF EXISTS `group_book`");
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        _db.execSQL("DROP TABLE IF EXISTS `tag`");
        _db.execSQL("DROP TABLE IF EXISTS `review`");
        _db.execSQL("DROP TABLE IF EXISTS `read_records`");
        _db.execSQL("DROP TABLE IF EXISTS `read_status`");
        _db.execSQL("DROP TABLE IF EXISTS `book_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `note_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `book_list`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_config`");
        _db.execSQL("DROP TABLE IF EXISTS `read_app`");
        _db.execSQL("DROP TABLE IF EXISTS `read_app_info`");
        _db.execSQL("DROP TABLE IF EXISTS `read_source`");
        // Callbacks registered on the database builder, if any, are told about the wipe after the
        // tables are gone and before they are recreated. Without registered callbacks the field is
        // null and the loop is skipped.
        if (mCallbacks != null) {
          // The size is read once before looping and the list is walked by index, so no iterator
          // is allocated. The list is expected not to change during the loop.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once per new file, after createAllTables. It forwards to builder callbacks so they
      // can seed initial rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in RoomDatabase before anything else, so Room code reached
        // from the next steps and from callbacks finds it set.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares invalidation tracking on this connection before user callbacks run, so writes
        // made in those callbacks are tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Builder callbacks run last, once the connection is fully configured.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes Room's FTS content-sync triggers so migration SQL
      // does not fire them. This schema has no FTS tables, as the empty shadow table map shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to be rebuilt after migration, because no FTS triggers or views are
      // declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after migrations to confirm the resulting schema. It checks the
      // tables in declaration order and returns on the first mismatch, so a report names only one
      // table even when several are wrong.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 26 matches book's column count. The Column arguments are name, SQL type,
        // not-null flag, position in the primary key (0 means not part of it), default value, and
        // where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(26);
        _columnsBook.put("rawId", new TableInfo.Column("rawId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("authorIntro", new TableInfo.Column("authorIntro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("translator", new TableInfo.Column("translator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("publisher", new TableInfo.Column("publisher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("pubDate", new TableInfo.Column("pubDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("isbn", new TableInfo.Column("isbn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("progressType", new TableInfo.Column("progressType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("totalProgress", new TableInfo.Column("totalProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("currentProgress", new TableInfo.Column("currentProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("startChapter", new TableInfo.Column("startChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("endChapter", new TableInfo.Column("endChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("primaryColor", new TableInfo.Column("primaryColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("readSource", new TableInfo.Column("readSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id has primary-key position 1, making it the sole key column. If it were 0, the live
        // table with PRIMARY KEY(`id`) would not match.
        _columnsBook.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // book declares no foreign keys, so the expected set is empty. A migration that adds one
        // would cause a mismatch here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(7);
        // The Index arguments are name, unique flag, columns and sort orders. A migration must
        // recreate each index under exactly this name for validation to pass.
        _indicesBook.add(new TableInfo.Index("index_book_author", false, Arrays.asList("author"), Arrays.asList("ASC")));
        _indicesBook.add(new TableInfo.Index("index_book_progressType", false, Arrays.asList("progressType"), Arrays.asList("ASC")));
        _indicesBook.add(new TableInfo.Index("index_book_wordCount", false, Arrays.asList("wordCount"), Arrays.asList("ASC")));
        _indicesBook.add(new TableInfo.Index("index_book_pubDate", false, Arrays.asList("pubDate"), Arrays.asList("ASC")));
        _indicesBook.add(new TableInfo.Index("index_book_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesBook.add(new TableInfo.Index("index_book_updateTime", false, Arrays.asList("updateTime"), Arrays.asList("ASC")));
        _indicesBook.add(new TableInfo.Index("index_book_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        // Builds the expected description of book from the maps above.
        final TableInfo _infoBook = new TableInfo("book", _columnsBook, _foreignKeysBook, _indicesBook);
        // Reads the actual columns, foreign keys and indexes of book from the open file.
        final TableInfo _existingBook = TableInfo.read(_db, "book");
        // TableInfo equality compares table name, columns by name, foreign keys and indexes. A
        // change in type, nullability or key position of any column makes the check fail.
        if (!_infoBook.equals(_existingBook)) {
          // The failing result carries the table name, the entity class, and both descriptions.
          // Room then throws with this text, so it is the main clue when a migration is wrong.
          return new RoomOpenHelper.ValidationResult(false, "book(com.valdelor.book.pkg.data.db.table.BookTable).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        // Expected shape of reading_book: six columns, with id as the primary key.
        final HashMap<String, TableInfo.Column> _columnsReadingBook = new HashMap<String, TableInfo.Column>(6);
        _columnsReadingBook.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBook.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBook.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBook.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBook.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBook.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingBook = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. Here reading_book.id points at
        // book.id. The deferrable flag is not part of this comparison.
        _foreignKeysReadingBook.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReadingBook = new HashSet<TableInfo.Index>(3);
        _indicesReadingBook.add(new TableInfo.Index("index_reading_book_position", false, Arrays.asList("position"), Arrays.asList("ASC")));
        _indicesReadingBook.add(new TableInfo.Index("index_reading_book_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesReadingBook.add(new TableInfo.Index("index_reading_book_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        // Combines the reading_book expectations. The mismatch message below names
        // ReadingBookTable.
        final TableInfo _infoReadingBook = new TableInfo("reading_book", _columnsReadingBook, _foreignKeysReadingBook, _indicesReadingBook);
        final TableInfo _existingReadingBook = TableInfo.read(_db, "reading_book");
        if (!_infoReadingBook.equals(_existingReadingBook)) {
          return new RoomOpenHelper.ValidationResult(false, "reading_book(com.valdelor.book.pkg.data.db.table.ReadingBookTable).\n"
                  + " Expected:\n" + _infoReadingBook + "\n"
                  + " Found:\n" + _existingReadingBook);
        }
        // Expected shape of chapter, with ten columns.
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(10);
        // The key positions follow PRIMARY KEY(book_uid, position, level, title), not the column
        // order. book_uid is 1, position 2, level 3 and title 4, even though level is declared
        // before position in the table.
        _columnsChapter.put("book_uid", new TableInfo.Column("book_uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("level", new TableInfo.Column("level", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("title", new TableInfo.Column("title", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("position", new TableInfo.Column("position", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id has key position 0 because it is not part of the composite key. Its uniqueness is
        // checked through index_chapter_id instead.
        _columnsChapter.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(1);
        // The chapter foreign key maps book_uid to book.id.
        _foreignKeysChapter.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("book_uid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(6);
        // index_chapter_id is the only unique index in the schema. Its unique flag of true must
        // match the CREATE UNIQUE INDEX statement.
        _indicesChapter.add(new TableInfo.Index("index_chapter_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesChapter.add(new TableInfo.Index("index_chapter_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
        _indicesChapter.add(new TableInfo.Index("index_chapter_book_uid", false, Arrays.asList("book_uid"), Arrays.asList("ASC")));
        _indicesChapter.add(new TableInfo.Index("index_chapter_level", false, Arrays.asList("level"), Arrays.asList("ASC")));
        _indicesChapter.add(new TableInfo.Index("index_chapter_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesChapter.add(new TableInfo.Index("index_chapter_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        final TableInfo _infoChapter = new TableInfo("chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(_db, "chapter");
        if (!_infoChapter.equals(_existingChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "chapter(com.valdelor.book.pkg.data.db.table.ChapterTable).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        // Expected shape of group, with seven columns.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(7);
        _columnsGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // group has neither foreign keys nor indexes, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroup = new TableInfo("group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, "group");
        if (!_infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "group(com.valdelor.book.pkg.data.db.table.GroupTable).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        // Expected shape of group_book, with eight columns.
        final HashMap<String, TableInfo.Column> _columnsGroupBook = new HashMap<String, TableInfo.Column>(8);
        // group_uid has key position 1 and book_uid position 2, matching PRIMARY KEY(group_uid,
        // book_uid).
        _columnsGroupBook.put("group_uid", new TableInfo.Column("group_uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBook.put("book_uid", new TableInfo.Column("book_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBook.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected as a NOT NULL text column outside the key.
        _columnsGroupBook.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBook.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBook.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBook.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBook.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // group_book has two foreign keys, one to group and one to book.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupBook = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysGroupBook.add(new TableInfo.ForeignKey("group", "NO ACTION", "NO ACTION", Arrays.asList("group_uid"), Arrays.asList("id")));
        _foreignKeysGroupBook.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("book_uid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGroupBook = new HashSet<TableInfo.Index>(4);
        _indicesGroupBook.add(new TableInfo.Index("index_group_book_group_uid", false, Arrays.asList("group_uid"), Arrays.asList("ASC")));
        _indicesGroupBook.add(new TableInfo.Index("index_group_book_book_uid", false, Arrays.asList("book_uid"), Arrays.asList("ASC")));
        _indicesGroupBook.add(new TableInfo.Index("index_group_book_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesGroupBook.add(new TableInfo.Index("index_group_book_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        final TableInfo _infoGroupBook = new TableInfo("group_book", _columnsGroupBook, _foreignKeysGroupBook, _indicesGroupBook);
        final TableInfo _existingGroupBook = TableInfo.read(_db, "group_book");
        if (!_infoGroupBook.equals(_existingGroupBook)) {
          return new RoomOpenHelper.ValidationResult(false, "group_book(com.valdelor.book.pkg.data.db.table.GroupBookTable).\n"
                  + " Expected:\n" + _infoGroupBook + "\n"
                  + " Found:\n" + _existingGroupBook);
        }
        // Expected shape of note, with ten columns.
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(10);
        _columnsNote.put("book_uid", new TableInfo.Column("book_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // chapter_uid is expected with not-null set to false. Making the column NOT NULL in a
        // migration would fail validation.
        _columnsNote.put("chapter_uid", new TableInfo.Column("chapter_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("thought", new TableInfo.Column("thought", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // note has a single foreign key, to book. chapter_uid has none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysNote.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("book_uid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(4);
        _indicesNote.add(new TableInfo.Index("index_note_book_uid", false, Arrays.asList("book_uid"), Arrays.asList("ASC")));
        _indicesNote.add(new TableInfo.Index("index_note_isFavorite", false, Arrays.asList("isFavorite"), Arrays.asList("ASC")));
        _indicesNote.add(new TableInfo.Index("index_note_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesNote.add(new TableInfo.Index("index_note_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        if (!_infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "note(com.valdelor.book.pkg.data.db.table.NoteTable).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        // Expected shape of tag, with nine columns. Map order does not matter for the comparison.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(9);
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tagType", new TableInfo.Column("tagType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tag references no other table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(3);
        _indicesTag.add(new TableInfo.Index("index_tag_tagType", false, Arrays.asList("tagType"), Arrays.asList("ASC")));
        _indicesTag.add(new TableInfo.Index("index_tag_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesTag.add(new TableInfo.Index("index_tag_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(com.valdelor.book.pkg.data.db.table.tag.TagTable).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // Expected shape of review, with nine columns.
        final HashMap<String, TableInfo.Column> _columnsReview = new HashMap<String, TableInfo.Column>(9);
        _columnsReview.put("review", new TableInfo.Column("review", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // star must stay REAL. Changing it to INTEGER in a migration would fail the type
        // comparison.
        _columnsReview.put("star", new TableInfo.Column("star", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("book_uid", new TableInfo.Column("book_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReview = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReview.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("book_uid"), Arrays.asList("id")));
        // Five indexes are expected, including one on the review text.
        final HashSet<TableInfo.Index> _indicesReview = new HashSet<TableInfo.Index>(5);
        _indicesReview.add(new TableInfo.Index("index_review_book_uid", false, Arrays.asList("book_uid"), Arrays.asList("ASC")));
        _indicesReview.add(new TableInfo.Index("index_review_review", false, Arrays.asList("review"), Arrays.asList("ASC")));
        _indicesReview.add(new TableInfo.Index("index_review_star", false, Arrays.asList("star"), Arrays.asList("ASC")));
        _indicesReview.add(new TableInfo.Index("index_review_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesReview.add(new TableInfo.Index("index_review_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        final TableInfo _infoReview = new TableInfo("review", _columnsReview, _foreignKeysReview, _indicesReview);
        final TableInfo _existingReview = TableInfo.read(_db, "review");
        if (!_infoReview.equals(_existingReview)) {
          return new RoomOpenHelper.ValidationResult(false, "review(com.valdelor.book.pkg.data.db.table.ReviewTable).\n"
                  + " Expected:\n" + _infoReview + "\n"
                  + " Found:\n" + _existingReview);
        }
        // Expected shape of read_records, with seventeen columns.
        final HashMap<String, TableInfo.Column> _columnsReadRecords = new HashMap<String, TableInfo.Column>(17);
        _columnsReadRecords.put("book_uid", new TableInfo.Column("book_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("isCountdown", new TableInfo.Column("isCountdown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("fuzzyDate", new TableInfo.Column("fuzzyDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // start_chapter and end_chapter are the only nullable columns in this table.
        _columnsReadRecords.put("start_chapter", new TableInfo.Column("start_chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("end_chapter", new TableInfo.Column("end_chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("startPosition", new TableInfo.Column("startPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("endPosition", new TableInfo.Column("endPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecords.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Three foreign keys are expected: book_uid to book.id, and start_chapter and end_chapter
        // each to chapter.id.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadRecords = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysReadRecords.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("book_uid"), Arrays.asList("id")));
        // Two separate foreign keys name the same parent table, chapter. They differ only in the
        // local column, so both must be present in the live table.
        _foreignKeysReadRecords.add(new TableInfo.ForeignKey("chapter", "NO ACTION", "NO ACTION", Arrays.asList("start_chapter"), Arrays.asList("id")));
        _foreignKeysReadRecords.add(new TableInfo.ForeignKey("chapter", "NO ACTION", "NO ACTION", Arrays.asList("end_chapter"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReadRecords = new HashSet<TableInfo.Index>(5);
        _indicesReadRecords.add(new TableInfo.Index("index_read_records_book_uid", false, Arrays.asList("book_uid"), Arrays.asList("ASC")));
        _indicesReadRecords.add(new TableInfo.Index("index_read_records_start_chapter", false, Arrays.asList("start_chapter"), Arrays.asList("ASC")));
        _indicesReadRecords.add(new TableInfo.Index("index_read_records_end_chapter", false, Arrays.asList("end_chapter"), Arrays.asList("ASC")));
        _indicesReadRecords.add(new TableInfo.Index("index_read_records_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesReadRecords.add(new TableInfo.Index("index_read_records_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        final TableInfo _infoReadRecords = new TableInfo("read_records", _columnsReadRecords, _foreignKeysReadRecords, _indicesReadRecords);
        final TableInfo _existingReadRecords = TableInfo.read(_db, "read_records");
        if (!_infoReadRecords.equals(_existingReadRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "read_records(com.valdelor.book.pkg.data.db.table.ReadRecordTable).\n"
                  + " Expected:\n" + _infoReadRecords + "\n"
                  + " Found:\n" + _existingReadRecords);
        }
        // Expected shape of read_status, with ten columns.
        final HashMap<String, TableInfo.Column> _columnsReadStatus = new HashMap<String, TableInfo.Column>(10);
        _columnsReadStatus.put("book_uid", new TableInfo.Column("book_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadStatus.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadStatus.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadStatus.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadStatus.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadStatus.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadStatus.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadStatus.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadStatus.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadStatus.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadStatus = new HashSet<TableInfo.ForeignKey>(1);
        // read_status has a single foreign key, book_uid to book.id.
        _foreignKeysReadStatus.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("book_uid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReadStatus = new HashSet<TableInfo.Index>(4);
        _indicesReadStatus.add(new TableInfo.Index("index_read_status_book_uid", false, Arrays.asList("book_uid"), Arrays.asList("ASC")));
        _indicesReadStatus.add(new TableInfo.Index("index_read_status_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesReadStatus.add(new TableInfo.Index("index_read_status_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesReadStatus.add(new TableInfo.Index("index_read_status_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        final TableInfo _infoReadStatus = new TableInfo("read_status", _columnsReadStatus, _foreignKeysReadStatus, _indicesReadStatus);
        final TableInfo _existingReadStatus = TableInfo.read(_db, "read_status");
        if (!_infoReadStatus.equals(_existingReadStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "read_status(com.valdelor.book.pkg.data.db.table.ReadStatusTable).\n"
                  + " Expected:\n" + _infoReadStatus + "\n"
                  + " Found:\n" + _existingReadStatus);
        }
        // Expected shape of book_tag, with seven columns.
        final HashMap<String, TableInfo.Column> _columnsBookTag = new HashMap<String, TableInfo.Column>(7);
        // book_id and tag_id hold key positions 1 and 2, matching PRIMARY KEY(book_id, tag_id).
        _columnsBookTag.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTag.put("tag_id", new TableInfo.Column("tag_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTag.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTag.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTag.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTag.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTag.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // book_tag has two foreign keys, to book and to tag.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookTag = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysBookTag.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
        _foreignKeysBookTag.add(new TableInfo.ForeignKey("tag", "NO ACTION", "NO ACTION", Arrays.asList("tag_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBookTag = new HashSet<TableInfo.Index>(4);
        _indicesBookTag.add(new TableInfo.Index("index_book_tag_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesBookTag.add(new TableInfo.Index("index_book_tag_tag_id", false, Arrays.asList("tag_id"), Arrays.asList("ASC")));
        _indicesBookTag.add(new TableInfo.Index("index_book_tag_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesBookTag.add(new TableInfo.Index("index_book_tag_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        final TableInfo _infoBookTag = new TableInfo("book_tag", _columnsBookTag, _foreignKeysBookTag, _indicesBookTag);
        final TableInfo _existingBookTag = TableInfo.read(_db, "book_tag");
        if (!_infoBookTag.equals(_existingBookTag)) {
          return new RoomOpenHelper.ValidationResult(false, "book_tag(com.valdelor.book.pkg.data.db.table.tag.BookTagTable).\n"
                  + " Expected:\n" + _infoBookTag + "\n"
                  + " Found:\n" + _existingBookTag);
        }
        // Expected shape of note_tag, with seven columns.
        final HashMap<String, TableInfo.Column> _columnsNoteTag = new HashMap<String, TableInfo.Column>(7);
        _columnsNoteTag.put("note_id", new TableInfo.Column("note_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteTag.put("tag_id", new TableInfo.Column("tag_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteTag.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteTag.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteTag.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteTag.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteTag.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // note_tag points to note and to tag.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteTag = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysNoteTag.add(new TableInfo.ForeignKey("note", "NO ACTION", "NO ACTION", Arrays.asList("note_id"), Arrays.asList("id")));
        _foreignKeysNoteTag.add(new TableInfo.ForeignKey("tag", "NO ACTION", "NO ACTION", Arrays.asList("tag_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNoteTag = new HashSet<TableInfo.Index>(4);
        _indicesNoteTag.add(new TableInfo.Index("index_note_tag_note_id", false, Arrays.asList("note_id"), Arrays.asList("ASC")));
        _indicesNoteTag.add(new TableInfo.Index("index_note_tag_tag_id", false, Arrays.asList("tag_id"), Arrays.asList("ASC")));
        _indicesNoteTag.add(new TableInfo.Index("index_note_tag_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesNoteTag.add(new TableInfo.Index("index_note_tag_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        final TableInfo _infoNoteTag = new TableInfo("note_tag", _columnsNoteTag, _foreignKeysNoteTag, _indicesNoteTag);
        final TableInfo _existingNoteTag = TableInfo.read(_db, "note_tag");
        if (!_infoNoteTag.equals(_existingNoteTag)) {
          return new RoomOpenHelper.ValidationResult(false, "note_tag(com.valdelor.book.pkg.data.db.table.tag.NoteTagTable).\n"
                  + " Expected:\n" + _infoNoteTag + "\n"
                  + " Found:\n" + _existingNoteTag);
        }
        // Expected shape of book_list, with eight columns.
        final HashMap<String, TableInfo.Column> _columnsBookList = new HashMap<String, TableInfo.Column>(8);
        _columnsBookList.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookList.put("tag_id", new TableInfo.Column("tag_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // recommend is a NOT NULL text column and is the only column that book_tag lacks.
        _columnsBookList.put("recommend", new TableInfo.Column("recommend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookList.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookList.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookList.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookList.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookList.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // book_list has the same two foreign keys as book_tag.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookList = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysBookList.add(new TableInfo.ForeignKey("book", "NO ACTION", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
        _foreignKeysBookList.add(new TableInfo.ForeignKey("tag", "NO ACTION", "NO ACTION", Arrays.asList("tag_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBookList = new HashSet<TableInfo.Index>(4);
        _indicesBookList.add(new TableInfo.Index("index_book_list_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesBookList.add(new TableInfo.Index("index_book_list_tag_id", false, Arrays.asList("tag_id"), Arrays.asList("ASC")));
        _indicesBookList.add(new TableInfo.Index("index_book_list_isDeleted", false, Arrays.asList("isDeleted"), Arrays.asList("ASC")));
        _indicesBookList.add(new TableInfo.Index("index_book_list_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        final TableInfo _infoBookList = new TableInfo("book_list", _columnsBookList, _foreignKeysBookList, _indicesBookList);
        final TableInfo _existingBookList = TableInfo.read(_db, "book_list");
        if (!_infoBookList.equals(_existingBookList)) {
          return new RoomOpenHelper.ValidationResult(false, "book_list(com.valdelor.book.pkg.data.db.table.tag.BookListTable).\n"
                  + " Expected:\n" + _infoBookList + "\n"
                  + " Found:\n" + _existingBookList);
        }
        // Expected shape of widget_config, with five columns.
        final HashMap<String, TableInfo.Column> _columnsWidgetConfig = new HashMap<String, TableInfo.Column>(5);
        // widgetId is expected as an INTEGER column at key position 1.
        _columnsWidgetConfig.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetConfig.put("widgetType", new TableInfo.Column("widgetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetConfig.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetConfig.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetConfig.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // widget_config has no foreign keys and no indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetConfig = new TableInfo("widget_config", _columnsWidgetConfig, _foreignKeysWidgetConfig, _indicesWidgetConfig);
        final TableInfo _existingWidgetConfig = TableInfo.read(_db, "widget_config");
        if (!_infoWidgetConfig.equals(_existingWidgetConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_config(com.valdelor.book.pkg.data.db.table.WidgetConfigTable).\n"
                  + " Expected:\n" + _infoWidgetConfig + "\n"
                  + " Found:\n" + _existingWidgetConfig);
        }
        // Expected shape of read_app, with seven columns and bookId as the key.
        final HashMap<String, TableInfo.Column> _columnsReadApp = new HashMap<String, TableInfo.Column>(7);
        _columnsReadApp.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadApp.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadApp.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadApp.put("launcher", new TableInfo.Column("launcher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadApp.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadApp.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadApp.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign key is expected, matching the CREATE TABLE statement, which links bookId to
        // nothing.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadApp = new TableInfo("read_app", _columnsReadApp, _foreignKeysReadApp, _indicesReadApp);
        final TableInfo _existingReadApp = TableInfo.read(_db, "read_app");
        if (!_infoReadApp.equals(_existingReadApp)) {
          return new RoomOpenHelper.ValidationResult(false, "read_app(com.valdelor.book.pkg.data.db.table.ReadAppTable).\n"
                  + " Expected:\n" + _infoReadApp + "\n"
                  + " Found:\n" + _existingReadApp);
        }
        // Expected shape of read_app_info, with eight columns.
        final HashMap<String, TableInfo.Column> _columnsReadAppInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsReadAppInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadAppInfo.put("app", new TableInfo.Column("app", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadAppInfo.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadAppInfo.put("launcher", new TableInfo.Column("launcher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadAppInfo.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadAppInfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadAppInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadAppInfo.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadAppInfo = new TableInfo("read_app_info", _columnsReadAppInfo, _foreignKeysReadAppInfo, _indicesReadAppInfo);
        final TableInfo _existingReadAppInfo = TableInfo.read(_db, "read_app_info");
        if (!_infoReadAppInfo.equals(_existingReadAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "read_app_info(com.valdelor.book.pkg.data.db.table.ReadAppInfoTable).\n"
                  + " Expected:\n" + _infoReadAppInfo + "\n"
                  + " Found:\n" + _existingReadAppInfo);
        }
        // Expected shape of read_source, with six columns.
        final HashMap<String, TableInfo.Column> _columnsReadSource = new HashMap<String, TableInfo.Column>(6);
        _columnsReadSource.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadSource.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadSource.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadSource.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadSource.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadSource.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadSource = new TableInfo("read_source", _columnsReadSource, _foreignKeysReadSource, _indicesReadSource);
        final TableInfo _existingReadSource = TableInfo.read(_db, "read_source");
        if (!_infoReadSource.equals(_existingReadSource)) {
          return new RoomOpenHelper.ValidationResult(false, "read_source(com.valdelor.book.pkg.data.db.table.ReadSourceTable).\n"
                  + " Expected:\n" + _infoReadSource + "\n"
                  + " Found:\n" + _existingReadSource);
        }
        // Reached only when all seventeen tables match. The error message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dad52c5902b4291956a5659a61dc00ff", "24ce2e6dcdc489d9b5422cb0b04f65d8");
    // Combines the builder's context and file name with the callback above. An in-memory builder
    // leaves the name null, so no file is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder. It is the framework SQLite factory unless the builder
    // supplied another one. Nothing opens the file yet; opening happens on the first database
    // access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Returns an empty list because no automatic migrations are declared. Moving an older file to
  // version 12 relies on Migration objects given to the builder, or on destructive fallback if
  // that is enabled.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments yields an empty fixed-size list. Adding to it throws.
    return Arrays.asList();
  }

  // Returns an empty set because no automatic migration needs a spec class, so the builder does
  // not have to supply any.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each of the sixteen DAO interfaces to the converter classes its implementation declares.
  // Room uses this to check that converters needed by a DAO were provided.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry pairs the interface with the list from its implementation class. Adding a new DAO
    // means adding its own line here, or its converter needs go unchecked.
    _typeConvertersMap.put(BookShelfDao.class, BookShelfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingBookDao.class, ReadingBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviewDao.class, ReviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadRecordDao.class, ReadRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadStatusDao.class, ReadStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagRelDao.class, TagRelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetConfigDao.class, WidgetConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadAppDao.class, ReadAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadAppInfoDao.class, ReadAppInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableDao.class, TableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadSourceDao.class, ReadSourceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily builds the group DAO with the same unlocked check, lock, re-check and assignment
  // sequence as bookDao().
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        // Re-check under the database monitor so that racing first callers share one
        // GroupDao_Impl.
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Lazily builds the note DAO and caches it in _noteDao.
  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        // Only the first thread through the lock constructs the DAO. Later threads find it set.
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  // Lazily builds the DAO backed by _readAppDao.
  @Override
  public ReadAppDao readAppDao() {
    if (_readAppDao != null) {
      return _readAppDao;
    } else {
      synchronized(this) {
        // Re-check under the lock. The object is created once per database instance.
        if(_readAppDao == null) {
          _readAppDao = new ReadAppDao_Impl(this);
        }
        return _readAppDao;
      }
    }
  }

  // Lazily builds the DAO backed by _readAppInfoDao, using the same double-checked scheme.
  @Override
  public ReadAppInfoDao readAppInfoDao() {
    if (_readAppInfoDao != null) {
      return _readAppInfoDao;
    } else {
      synchronized(this) {
        // A thread that waited on the monitor finds the field already set and skips construction.
        if(_readAppInfoDao == null) {
          _readAppInfoDao = new ReadAppInfoDao_Impl(this);
        }
        return _readAppInfoDao;
      }
    }
  }

  // Lazily builds the DAO backed by _readSourceDao.
  @Override
  public ReadSourceDao readSourceDao() {
    if (_readSourceDao != null) {
      return _readSourceDao;
    } else {
      synchronized(this) {
        // Re-check under the lock before creating ReadSourceDao_Impl.
        if(_readSourceDao == null) {
          _readSourceDao = new ReadSourceDao_Impl(this);
        }
        return _readSourceDao;
      }
    }
  }

  // Lazily builds the read status DAO and caches it in _readStatusDao.
  @Override
  public ReadStatusDao readStatusDao() {
    if (_readStatusDao != null) {
      return _readStatusDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so only one ReadStatusDao_Impl is created.
        if(_readStatusDao == null) {
          _readStatusDao = new ReadStatusDao_Impl(this);
        }
        return _readStatusDao;
      }
    }
  }

  // Lazily builds the DAO for reading books, kept in _readingBookDao.
  @Override
  public ReadingBookDao readingBookDao() {
    if (_readingBookDao != null) {
      return _readingBookDao;
    } else {
      synchronized(this) {
        // Re-check under the lock, as in the other getters.
        if(_readingBookDao == null) {
          _readingBookDao = new ReadingBookDao_Impl(this);
        }
        return _readingBookDao;
      }
    }
  }

  // Returns the read record DAO. The method is named readingRecordDao while the field and
  // implementation class use ReadRecord; both refer to the same object.
  @Override
  public ReadRecordDao readingRecordDao() {
    if (_readRecordDao != null) {
      return _readRecordDao;
    } else {
      synchronized(this) {
        // Re-check under the lock before building ReadRecordDao_Impl.
        if(_readRecordDao == null) {
          _readRecordDao = new ReadRecordDao_Impl(this);
        }
        return _readRecordDao;
      }
    }
  }

  // Lazily builds the review DAO and caches it in _reviewDao.
  @Override
  public ReviewDao reviewDao() {
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so that concurrent first calls share one instance.
        if(_reviewDao == null) {
          _reviewDao = new ReviewDao_Impl(this);
        }
        return _reviewDao;
      }
    }
  }

  // Lazily builds the DAO held in _tableDao. Its name does not match any single table, so look at
  // TableDao_Impl for which tables it uses.
  @Override
  public TableDao tableDao() {
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        // Re-check under the lock before constructing TableDao_Impl.
        if(_tableDao == null) {
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }

  // Lazily builds the tag DAO and caches it in _tagDao.
  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so that only one TagDao_Impl exists.
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  // Lazily builds the DAO held in _tagRelDao. The schema's tag link tables are book_tag, note_tag
  // and book_list, but which of them it uses is decided in TagRelDao_Impl.
  @Override
  public TagRelDao tagRelDao() {
    if (_tagRelDao != null) {
      return _tagRelDao;
    } else {
      synchronized(this) {
        // Re-check under the lock before constructing TagRelDao_Impl.
        if(_tagRelDao == null) {
          _tagRelDao = new TagRelDao_Impl(this);
        }
        return _tagRelDao;
      }
    }
  }

  // Lazily builds the widget configuration DAO, cached in _widgetConfigDao. It is the last of the
  // sixteen DAO getters.
  @Override
  public WidgetConfigDao widgetConfigDao() {
    if (_widgetConfigDao != null) {
      return _widgetConfigDao;
    } else {
      synchronized(this) {
        // Re-check under the shared monitor. A thread that lost the race returns the instance
        // created by the winner.
        if(_widgetConfigDao == null) {
          _widgetConfigDao = new WidgetConfigDao_Impl(this);
        }
        return _widgetConfigDao;
      }
    }
  }
}
