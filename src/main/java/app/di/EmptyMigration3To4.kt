/*
 * Gives Room a registered step across a version gap that needs no schema change.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

class EmptyMigration3To4(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {
    // Nothing to migrate.
    override fun migrate(connection: SQLiteConnection) {}
    /**
     * Both overloads are empty, so either call leaves schema and data untouched.
     */
    override fun migrate(database: SupportSQLiteDatabase) {}
}
