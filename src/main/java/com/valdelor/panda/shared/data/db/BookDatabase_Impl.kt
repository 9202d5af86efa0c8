/*
 * Implements the book database on top of Room. It names the tables that Room tracks for changes
 * and clears, and it supplies the open delegate that handles the schema. It also hands out the
 * DAOs. Each DAO sits behind a lazy field whose DaoProvider receives this database and a number,
 * so a DAO is built on the first accessor call and that same instance is returned afterwards. Room
 * calls the create and getRequired methods while it builds the database.
 */
package com.valdelor.panda.shared.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.data.db.BookDatabaseOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.data.db.DaoProvider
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
import kotlin.reflect.KClass

class BookDatabase_Impl : BookDatabase() {
    /**
     * lazy uses DaoProvider as its initializer and by default synchronizes it, so even concurrent
     * first calls run it once per database instance; the number passed with this database is the
     * only thing that differs between the providers.
     */
    private val _reminderDao = lazy(DaoProvider(this, 0))

    private val _syncDao = lazy(DaoProvider(this, 17))

    private val _groupDao = lazy(DaoProvider(this, 1))

    private val _readRecordsDao = lazy(DaoProvider(this, 2))

    private val _themeDao = lazy(DaoProvider(this, 3))

    private val _statisticsDao = lazy(DaoProvider(this, 4))

    private val _reviewDao = lazy(DaoProvider(this, 5))

    private val _readStatusDao = lazy(DaoProvider(this, 6))

    private val _readingBookDao = lazy(DaoProvider(this, 7))

    private val _bookTagDao = lazy(DaoProvider(this, 8))

    private val _noteTagDao = lazy(DaoProvider(this, 9))

    private val _tagDao = lazy(DaoProvider(this, 10))

    private val _chapterDao = lazy(DaoProvider(this, 11))

    private val _noteImageDao = lazy(DaoProvider(this, 12))

    private val _bookListDao = lazy(DaoProvider(this, 13))

    private val _noteDao = lazy(DaoProvider(this, 14))

    private val _databaseProvider = lazy(DaoProvider(this, 15))

    private val _bookDao = lazy(DaoProvider(this, 16))

    /**
     * Returns an empty list because no auto-migrations are declared, which matches the empty set
     * from getRequiredAutoMigrationSpecClasses.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
        = ArrayList<Migration>()

    /**
     * Both maps are empty, so there are no shadow tables and no views. The 19 names that follow
     * are the tables whose writes notify observers, and a query reading a table left out of this
     * list would not be invalidated when that table changes.
     */
    public override fun createInvalidationTracker(): InvalidationTracker
        = InvalidationTracker(this, LinkedHashMap<String, String>(), LinkedHashMap<String, Set<String>>(), "book",
    "reading_book", "chapter", "group", "group_book", "note", "tag", "review", "read_records", "read_status",
    "book_tag", "note_tag", "book_list", "widget_config", "read_app", "read_app_info", "read_source", "theme",
    "note_image")

    /**
     * Empties the same tables that createInvalidationTracker lists. The schema declares foreign keys,
     * so Room defers their checks until every table is cleared.
     */
    public override fun clearAllTables() {
        // A table added to the schema must also be added here and to the tracker list, or
        // clearAllTables leaves its rows in place.
        super.performClear(true, "book", "reading_book", "chapter", "group", "group_book", "note", "tag", "review",
            "read_records", "read_status", "book_tag", "note_tag", "book_list", "widget_config", "read_app",
            "read_app_info", "read_source", "theme", "note_image")
    }

    /**
     * BookDatabaseOpenDelegate stands outside this class, so it reaches RoomDatabase's protected
     * tracker set-up through here when a connection opens.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    /**
     * Returns a new delegate on each call, bound to this instance so the delegate can call back
     * into initInvalidationTracker.
     */
    public override fun createOpenDelegate(): RoomOpenDelegate
        = BookDatabaseOpenDelegate(this)

    /**
     * Empty, so the builder is not required to supply any AutoMigrationSpec instances.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
        = LinkedHashSet<KClass<out AutoMigrationSpec>>()

    /**
     * Maps each of the 18 DAO types to an empty list, telling Room that none of them needs a type
     * converter from the builder. LinkedHashMap keeps them in insertion order.
     */
    public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<out Any>, List<KClass<out Any>>> {
        val maps = LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>()
        maps.put(ReminderDao::class, emptyList())
        maps.put(SyncDao::class, emptyList())
        maps.put(BookDao::class, emptyList())
        maps.put(ReadRecordsDao::class, emptyList())
        maps.put(AppDatabase::class, emptyList())
        maps.put(ChapterDao::class, emptyList())
        maps.put(ReviewDao::class, emptyList())
        maps.put(ReadRecordDao::class, emptyList())
        maps.put(ReadStatusDao::class, emptyList())
        maps.put(TagDao2::class, emptyList())
        maps.put(NoteTagDao::class, emptyList())
        maps.put(TagDao::class, emptyList())
        maps.put(ChapterDao2::class, emptyList())
        maps.put(GroupBookDao::class, emptyList())
        maps.put(BookListDao::class, emptyList())
        maps.put(NoteDao::class, emptyList())
        maps.put(DatabaseProvider::class, emptyList())
        maps.put(NoteImageDao::class, emptyList())
        return maps
    }

    /**
     * Each accessor below triggers its lazy field on the first call and afterwards returns the
     * cached DAO; the `as` cast throws ClassCastException if the provider yields any other type.
     */
    public override fun reminderDao(): ReminderDao = _reminderDao.value as ReminderDao

    public override fun syncDao(): SyncDao = _syncDao.value as SyncDao

    public override fun groupDao(): BookDao = _groupDao.value as BookDao

    public override fun readRecordsDao(): ReadRecordsDao = _readRecordsDao.value as ReadRecordsDao

    public override fun themeDao(): AppDatabase = _themeDao.value as AppDatabase

    public override fun statisticsDao(): ChapterDao = _statisticsDao.value as ChapterDao

    public override fun reviewDao(): ReviewDao = _reviewDao.value as ReviewDao

    public override fun readStatusDao(): ReadRecordDao = _readStatusDao.value as ReadRecordDao

    public override fun readingBookDao(): ReadStatusDao = _readingBookDao.value as ReadStatusDao

    public override fun bookTagDao(): TagDao2 = _bookTagDao.value as TagDao2

    public override fun noteTagDao(): NoteTagDao = _noteTagDao.value as NoteTagDao

    public override fun tagDao(): TagDao = _tagDao.value as TagDao

    public override fun chapterDao(): ChapterDao2 = _chapterDao.value as ChapterDao2

    public override fun groupBookDao(): GroupBookDao = _noteImageDao.value as GroupBookDao

    public override fun noteImageDao(): DatabaseProvider = _databaseProvider.value as DatabaseProvider

    public override fun bookListDao(): BookListDao = _bookListDao.value as BookListDao

    public override fun noteDao(): NoteDao = _noteDao.value as NoteDao

    public override fun bookDao(): NoteImageDao = _bookDao.value as NoteImageDao

    companion object {
        /**
         * The schema version, the one that BookDatabaseOpenDelegate creates and validates.
         */
        const val VERSION = 17
    }
}
