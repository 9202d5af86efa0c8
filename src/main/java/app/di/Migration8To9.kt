/*
 * Room migration from schema 8 to 9 that creates read_app, one row per bookId since that column
 * alone is the primary key, with no foreign key to book. Both overloads run the same statement.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class Migration8To9 : Migration(8, 9) {
	override fun migrate(connection: SQLiteConnection) {
		connection.execSQL("CREATE TABLE IF NOT EXISTS `read_app` (`bookId` TEXT NOT NULL, `name` TEXT NOT NULL, `pkg` TEXT NOT NULL, `launcher` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`bookId`))")
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("CREATE TABLE IF NOT EXISTS `read_app` (`bookId` TEXT NOT NULL, `name` TEXT NOT NULL, `pkg` TEXT NOT NULL, `launcher` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`bookId`))")
	}
}
