/*
 * Defines the app's Room database: its entity list at version 12, one accessor per DAO, a lazily
 * built shared instance, and the ordered migrations that bring older files up to version 12. db()
 * builds the shared instance once under a lock and attaches a creation callback that seeds
 * read_app_info and read_source rows on a fresh install. backupDB() opens a separate, uncached
 * database at a given path without that callback. Both go through the migrations() extension, so a
 * file at any version from 1 to 11 is upgraded one step at a time; a version 9 file, for example,
 * runs 9→10, then 10→11, then 11→12.
 */
package com.valdelor.book.pkg.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.data.db.dao.BookDao
import com.valdelor.book.pkg.data.db.dao.BookShelfDao
import com.valdelor.book.pkg.data.db.dao.ChapterDao
import com.valdelor.book.pkg.data.db.dao.GroupDao
import com.valdelor.book.pkg.data.db.dao.NoteDao
import com.valdelor.book.pkg.data.db.dao.ReadAppDao
import com.valdelor.book.pkg.data.db.dao.ReadAppInfoDao
import com.valdelor.book.pkg.data.db.dao.ReadRecordDao
import com.valdelor.book.pkg.data.db.dao.ReadSourceDao
import com.valdelor.book.pkg.data.db.dao.ReadStatusDao
import com.valdelor.book.pkg.data.db.dao.ReadingBookDao
import com.valdelor.book.pkg.data.db.dao.ReviewDao
import com.valdelor.book.pkg.data.db.dao.TableDao
import com.valdelor.book.pkg.data.db.dao.TagDao
import com.valdelor.book.pkg.data.db.dao.TagRelDao
import com.valdelor.book.pkg.data.db.dao.WidgetConfigDao
import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.data.db.table.GroupBookTable
import com.valdelor.book.pkg.data.db.table.GroupTable
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.data.db.table.ReadAppInfoTable
import com.valdelor.book.pkg.data.db.table.ReadAppTable
import com.valdelor.book.pkg.data.db.table.ReadRecordTable
import com.valdelor.book.pkg.data.db.table.ReadSourceTable
import com.valdelor.book.pkg.data.db.table.ReadStatusTable
import com.valdelor.book.pkg.data.db.table.ReadingBookTable
import com.valdelor.book.pkg.data.db.table.ReviewTable
import com.valdelor.book.pkg.data.db.table.WidgetConfigTable
import com.valdelor.book.pkg.data.db.table.tag.BookListTable
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable
import com.valdelor.book.pkg.data.db.dao.currentTime
import com.valdelor.book.pkg.helper.TimeHelper

/**
 * Room checks the opened schema against these entities after any migration and throws if a table,
 * column or index differs. The migration SQL below must therefore match the entity definitions
 * exactly. The version here must equal the end version of the last registered migration.
 */
@Database(
    entities = [
        BookTable::class, ReadingBookTable::class, ChapterTable::class,
        GroupTable::class, GroupBookTable::class, NoteTable::class, TagTable::class, ReviewTable::class,
        ReadRecordTable::class, ReadStatusTable::class, BookTagTable::class, NoteTagTable::class,
        BookListTable::class, WidgetConfigTable::class, ReadAppTable::class, ReadAppInfoTable::class,
        ReadSourceTable::class
                     ], version = 12
)
/**
 * Room generates the implementation of this class and of each abstract DAO accessor; callers reach
 * the DAOs only through an instance from db() or backupDB().
 */
abstract class BookDatabase : RoomDatabase() {

    abstract fun bookDao(): BookDao
    abstract fun bookShelfDao(): BookShelfDao
    abstract fun chapterDao(): ChapterDao
    abstract fun groupDao(): GroupDao
    abstract fun noteDao(): NoteDao
    abstract fun tagDao(): TagDao
    abstract fun reviewDao(): ReviewDao
    abstract fun readingRecordDao(): ReadRecordDao
    abstract fun readStatusDao(): ReadStatusDao
    abstract fun tagRelDao(): TagRelDao
    abstract fun tableDao(): TableDao
    abstract fun widgetConfigDao(): WidgetConfigDao
    abstract fun readAppDao(): ReadAppDao
    abstract fun readAppInfoDao(): ReadAppInfoDao
    abstract fun readingBookDao(): ReadingBookDao
    abstract fun readSourceDao(): ReadSourceDao


    /**
     * All members are static-style. The migrations are shared objects, so every builder that calls
     * migrations() reuses the same instances.
     */
    companion object {

        /**
         * Written only inside db() while lock is held. backupDB() never stores its result here.
         */
        private var mInstance: BookDatabase? = null

        /**
         * A dedicated monitor guards the null check and assignment in db(), so concurrent first
         * calls build only one database object.
         */
        private val lock = Object()

        /**
         * Room file name for the shared instance, resolved inside the app's database directory.
         */
        const val DB_NAME = "book"
        //1->2: 增加 tag remark字段
        //5->6, 新增 reading_book 表
        //6->7, 新增 WidgetConfig 表
        //7->8, 封面主题色、 是否归档
        //8->9, Read App List
        //9->10 , Read App Info List
        //10->11, Read Source List
        //11->12, price
        fun db(): BookDatabase {
            // Both the check and the build happen under the lock. Without it, two threads could
            // each see null and each create a builder for the same file.
            synchronized(lock){
                if (mInstance == null) {
                    // Room's build() returns without opening the file. The callback and any
                    // migrations run later, when the database is first accessed.
                    mInstance = Room.databaseBuilder(
                        Utils.getApp(), BookDatabase::class.java, DB_NAME
                                                   )
                        .addCallback(object : RoomDatabase.Callback() {
                            // Runs only when the file is first created at the current version,
                            // never after an upgrade. Upgraded installs get these rows from
                            // MIGRATION_9_10 and MIGRATION_10_11, so the inserts must stay identical.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                // The parent call comes first and the seed inserts follow. The
                                // tables already exist at this point because Room creates the
                                // current schema before invoking onCreate.
                                super.onCreate(db)
                                // One timestamp for every row, so the read_app_info rows have equal
                                // createTime and updateTime.
                                val now = TimeHelper.currentTime()
                                //阅读软件配置
                                db.execSQL(
                                    "INSERT INTO `read_app_info` (`id`, `app`, `pkg`, `launcher`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('we_read', '微信读书', 'com.tencent.calvaza', 'com.tencent.calvaza.LauncherActivity', 0, $now, $now, 0)"
                                )
                                db.execSQL(
                                    "INSERT INTO `read_app_info` (`id`, `app`, `pkg`, `launcher`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('legado', '阅读', 'id.legado.app.release', 'io.legado.app.ui.welcome.WelcomeActivity', 0, $now, $now, 0)"
                                )
                                // MIGRATION_10_11's reading sources, each 10 ms older than the one before.
                                listOf("we_read" to "微信读书", "e_book" to "电子书", "paper_book" to "纸质书", "kindle" to "Kindle")
                                    .forEachIndexed { i, (id, name) ->
                                        db.execSQL(
                                            "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES (?, ?, 0, ?, ?, 0)",
                                            arrayOf<Any>(id, name, now - 10L * i, now)
                                        )
                                    }
                            }
                        })

                        .migrations()
                        .build()
                }
            }

            // Non-null here because the block above assigns mInstance whenever it was null, and
            // nothing in this class resets it.
            return mInstance!!
        }

        /**
         * Each call builds a new, uncached database at the given path, which is passed as Room's
         * database name. Closing it is the caller's job. Migrations are attached so an older
         * backup file is upgraded to version 12 on open. The onCreate callback is not attached, so
         * a file created here gets no seeded rows.
         */
        fun backupDB(path: String): BookDatabase {
            return Room.databaseBuilder(
                Utils.getApp(), BookDatabase::class.java, path
                                       ).migrations()
                .build()
        }

        /**
         * Registers every step from 1→2 through 11→12, so a file at any older version has a
         * complete path to 12. If a step were missing, Room would throw on open instead of
         * upgrading. A future version needs its migration added to this list as well as a new
         * version number.
         */
        fun RoomDatabase.Builder<BookDatabase>.migrations(): RoomDatabase.Builder<BookDatabase> {
            addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12
            )
            return this
        }

        /**
         * Adds tag.remark and a position column on three link tables. SQLite requires a DEFAULT
         * when adding a NOT NULL column, so existing rows get '' and 0.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tag ADD COLUMN remark TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE book_tag ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE note_tag ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE group_book ADD COLUMN position INTEGER NOT NULL DEFAULT 0")

                // A composite primary key of book_id and tag_id allows at most one row per book
                // and tag pair.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `book_list` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `recommend` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)"
                )
                // These index names and columns must match what Room derives from BookListTable,
                // or schema validation fails after the upgrade.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_book_id ON `book_list` (`book_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_tag_id ON `book_list` (`tag_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_isDeleted ON `book_list` (`isDeleted`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_createTime ON `book_list` (`createTime`)")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE book ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Makes no schema change. It exists so Room has a path from 3 to 4 and does not throw for
         * a missing migration.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing read_status and review rows get number 1 and an empty remark.
                database.execSQL("ALTER TABLE read_status ADD COLUMN number INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE read_status ADD COLUMN remark TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE review ADD COLUMN number INTEGER NOT NULL DEFAULT 1")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The foreign key is DEFERRABLE INITIALLY DEFERRED, so when key enforcement is on,
                // SQLite checks it at commit rather than after each statement.
                database.execSQL("CREATE TABLE IF NOT EXISTS `reading_book` (`position` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_position` ON `reading_book` (`position`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_isDeleted` ON `reading_book` (`isDeleted`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_createTime` ON `reading_book` (`createTime`)")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Unlike most tables here, widget_config has no isDeleted or syncTime column, and
                // its key is the integer widgetId.
                database.execSQL("CREATE TABLE IF NOT EXISTS `widget_config` (`widgetId` INTEGER NOT NULL, `config` TEXT NOT NULL, `widgetType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE book ADD COLUMN primaryColor INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE book ADD COLUMN isArchived INTEGER NOT NULL DEFAULT 0")
            }
        }
        //读物 APP
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // bookId is the primary key, so each book has at most one read_app row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `read_app` (`bookId` TEXT NOT NULL, `name` TEXT NOT NULL, `pkg` TEXT NOT NULL, `launcher` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`bookId`))")
            }
        }
        //阅读软件配置
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A single timestamp is used for both rows, so their createTime and updateTime
                // values are all equal.
                val now = TimeHelper.currentTime()
                // The table must exist before the seed inserts that follow it.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `read_app_info` (`id` TEXT NOT NULL, `app` TEXT NOT NULL, `pkg` TEXT NOT NULL, `launcher` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )

                database.execSQL(
                    "INSERT INTO `read_app_info` (`id`, `app`, `pkg`, `launcher`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('we_read', '微信读书', 'com.tencent.calvaza', 'com.tencent.calvaza.LauncherActivity', 0, $now, $now, 0)"
                )
                database.execSQL(
                    "INSERT INTO `read_app_info` (`id`, `app`, `pkg`, `launcher`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('legado', '阅读', 'id.legado.app.release', 'io.legado.app.ui.welcome.WelcomeActivity', 0, $now, $now, 0)"
                )
            }
        }
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `read_source` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )

                // Taken after the table is created. The later inserts offset createTime from it,
                // so with now = 1000 the four rows get createTime 1000, 990, 980 and 970, while
                // updateTime stays 1000 for all of them.
                val now = TimeHelper.currentTime()

                database.execSQL(
                    "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('we_read', '微信读书', 0, $now, $now, 0)"
                )

                database.execSQL(
                    "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('e_book', '电子书', 0, ${now - 10}, $now, 0)"
                )

                database.execSQL(
                    "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('paper_book', '纸质书', 0, ${now - 20}, $now, 0)"
                )

                database.execSQL(
                    "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('kindle', 'Kindle', 0, ${now - 30}, $now, 0)"
                )

                // Runs after the read_source rows are inserted. Existing books get readSource '',
                // which matches no seeded id.
                database.execSQL(
                    "ALTER TABLE book ADD COLUMN readSource TEXT NOT NULL DEFAULT ''"
                )
            }
        }
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing books get price 0.
                database.execSQL(
                    "ALTER TABLE book ADD COLUMN price INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * Builds a Migration from start to end that changes nothing. Room accepts it as a valid
         * upgrade path for that range without touching the schema, so the stored tables must
         * already match the entities at end.
         */
        fun getEmptyMigration(start: Int, end: Int): Migration {
            return object : Migration(start, end) {
                override fun migrate(database: SupportSQLiteDatabase) {}
            }
        }
    }
}
