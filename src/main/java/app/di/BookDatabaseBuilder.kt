package app.di

import androidx.room.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.blankj.utilcode.util.Utils
import com.valdelor.panda.shared.data.db.BookDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO
import migration.SqlMigration

fun RoomDatabase.Builder<BookDatabase>.build(factory: DatabaseFactory): BookDatabase = this
    .addCallback(ReadAppSeedCallback())
    .setDriver(BundledSQLiteDriver())
    .setQueryCoroutineContext(Dispatchers.IO)
    .apply {
        // Adds one SqlMigration per BookDatabase.migrations entry, each running its own SQL.
        BookDatabase.migrations.forEach {
            addMigrations(SqlMigration(it.startVersion, it.endVersion, it.sql))
        }
    }
    .build()

/**
 * Opens the shared BookDatabase in the app's database directory, with every migration from
 * version 1 and the bundled SQLite driver.
 */
object DatabaseBuilder {
    /**
     * Kept apart from the file of com.valdelor.book.pkg.data.db.BookDatabase (DB_NAME "book"),
     * whose Room version is lower.
     */
    const val DB_NAME = "book.db"

    fun build(): BookDatabase {
        val application = Utils.getApp()
        val factory = DatabaseFactory(application)
        return factory.createBuilder(application.getDatabasePath(DB_NAME).absolutePath).build(factory)
    }
}
