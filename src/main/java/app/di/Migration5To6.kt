/*
 * Room migration from schema 5 to 6 that creates the reading_book table plus indexes on position,
 * isDeleted and createTime. Both overloads issue the same four statements in the same order.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class Migration5To6 : Migration(5, 6) {
	override fun migrate(connection: SQLiteConnection) {
		// The book id is the primary key, so each book has at most one reading_book row; the
		// foreign key is DEFERRABLE INITIALLY DEFERRED, so with foreign keys enabled it is checked
		// at commit instead of per statement.
		connection.execSQL("CREATE TABLE IF NOT EXISTS `reading_book` (`position` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)")
		// Indexes follow the table because CREATE INDEX fails on a table that does not exist yet.
		connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_position` ON `reading_book` (`position`)")
		connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_isDeleted` ON `reading_book` (`isDeleted`)")
		connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_createTime` ON `reading_book` (`createTime`)")
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("CREATE TABLE IF NOT EXISTS `reading_book` (`position` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_position` ON `reading_book` (`position`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_isDeleted` ON `reading_book` (`isDeleted`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_reading_book_createTime` ON `reading_book` (`createTime`)")
	}
}
