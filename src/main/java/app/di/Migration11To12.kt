/*
 * Moves the Room schema from 11 to 12 by adding a non-null integer price column to book. Both
 * overloads run the same statement, and existing rows get 0 from the default.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class Migration11To12 : Migration(11, 12) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE book ADD COLUMN price INTEGER NOT NULL DEFAULT 0", // Default to 0
        )
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE book ADD COLUMN price INTEGER NOT NULL DEFAULT 0")
    }
}
