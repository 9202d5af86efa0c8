package app.di

import androidx.room.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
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
