/*
 * Room migration from schema 1 to 2 that adds a remark column to tag and position columns to three
 * link tables, then creates book_list with four indexes. Both migrate overloads run the same
 * statements in the same order, one through the SQLiteConnection driver API and one through
 * SupportSQLiteDatabase, so a change to one must be made to both.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class Migration1To2 : Migration(1, 2) {
	override fun migrate(connection: SQLiteConnection) {
		// SQLite needs a non-null default to add a NOT NULL column, so existing rows get an empty
		// remark and position 0.
		connection.execSQL("ALTER TABLE tag ADD COLUMN remark TEXT NOT NULL DEFAULT ''")
		connection.execSQL("ALTER TABLE book_tag ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
		connection.execSQL("ALTER TABLE note_tag ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
		connection.execSQL("ALTER TABLE group_book ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
		// book_list is keyed by the (book_id, tag_id) pair, so a book appears at most once per
		// tag, and both foreign keys take no action on update or delete.
		connection.execSQL("CREATE TABLE IF NOT EXISTS `book_list` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `recommend` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
		// Room compares the migrated tables and indexes with its generated schema after migrate,
		// so these names and columns have to match the book_list entity.
		connection.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_book_id ON `book_list` (`book_id`)")
		connection.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_tag_id ON `book_list` (`tag_id`)")
		connection.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_isDeleted ON `book_list` (`isDeleted`)")
		connection.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_createTime ON `book_list` (`createTime`)")
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE tag ADD COLUMN remark TEXT NOT NULL DEFAULT ''")
		database.execSQL("ALTER TABLE book_tag ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
		database.execSQL("ALTER TABLE note_tag ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
		database.execSQL("ALTER TABLE group_book ADD COLUMN position INTEGER NOT NULL DEFAULT 0")
		database.execSQL("CREATE TABLE IF NOT EXISTS `book_list` (`book_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `recommend` TEXT NOT NULL, `position` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_book_id ON `book_list` (`book_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_tag_id ON `book_list` (`tag_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_isDeleted ON `book_list` (`isDeleted`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_book_list_createTime ON `book_list` (`createTime`)")
	}
}
