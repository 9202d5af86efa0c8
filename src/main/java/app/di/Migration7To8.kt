/*
 * Room migration from schema 7 to 8 adding primaryColor and isArchived to book as INTEGER NOT
 * NULL; existing books get 0 for each, through either overload.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class Migration7To8 : Migration(7, 8) {
	override fun migrate(connection: SQLiteConnection) {
		connection.execSQL("ALTER TABLE book ADD COLUMN primaryColor INTEGER NOT NULL DEFAULT 0")
		connection.execSQL("ALTER TABLE book ADD COLUMN isArchived INTEGER NOT NULL DEFAULT 0")
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE book ADD COLUMN primaryColor INTEGER NOT NULL DEFAULT 0")
		database.execSQL("ALTER TABLE book ADD COLUMN isArchived INTEGER NOT NULL DEFAULT 0")
	}
}
