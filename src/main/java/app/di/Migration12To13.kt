package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class Migration12To13 : Migration(12, 13) {
	override fun migrate(connection: SQLiteConnection) {
		// SQLite needs a default to add a NOT NULL column, so existing books get price 0.
		connection.execSQL("ALTER TABLE book ADD COLUMN price INTEGER NOT NULL DEFAULT 0")
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE book ADD COLUMN price INTEGER NOT NULL DEFAULT 0")
	}
}
