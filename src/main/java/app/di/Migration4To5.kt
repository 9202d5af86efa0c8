/*
 * Room migration from schema 4 to 5 that adds number and remark to read_status and number to
 * review, through either migrate overload.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class Migration4To5 : Migration(4, 5) {
	override fun migrate(connection: SQLiteConnection) {
		// Existing rows take the defaults, so every old read_status and review row gets number 1
		// and read_status rows get an empty remark.
		connection.execSQL("ALTER TABLE read_status ADD COLUMN number INTEGER NOT NULL DEFAULT 1")
		connection.execSQL("ALTER TABLE read_status ADD COLUMN remark TEXT NOT NULL DEFAULT ''")
		connection.execSQL("ALTER TABLE review ADD COLUMN number INTEGER NOT NULL DEFAULT 1")
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE read_status ADD COLUMN number INTEGER NOT NULL DEFAULT 1")
		database.execSQL("ALTER TABLE read_status ADD COLUMN remark TEXT NOT NULL DEFAULT ''")
		database.execSQL("ALTER TABLE review ADD COLUMN number INTEGER NOT NULL DEFAULT 1")
	}
}
