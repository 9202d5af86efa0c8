/*
 * Room migration from schema 2 to 3 adding book.position; both overloads run it, and existing
 * books get 0 as the required NOT NULL default.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class Migration2To3 : Migration(2, 3) {
	override fun migrate(connection: SQLiteConnection) {
		connection.execSQL("ALTER TABLE book ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE book ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
	}
}
