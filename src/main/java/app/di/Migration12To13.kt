/*
 * Room migration from schema 12 to 13 that runs the statements stored for that step in
 * BookDatabase.migrations instead of SQL of its own.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL
import com.valdelor.panda.shared.data.db.BookDatabase

class Migration12To13 : Migration(12, 13) {
	override fun migrate(connection: SQLiteConnection) {
		// Runs the 12 to 13 statements of BookDatabase.migrations; book.price came in 11 to 12.
		BookDatabase.migrations.first { it.startVersion == 12 }.sql.forEach { connection.execSQL(it) }
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		// first throws NoSuchElementException if no entry starts at version 12; the statements run
		// in list order.
		BookDatabase.migrations.first { it.startVersion == 12 }.sql.forEach { database.execSQL(it) }
	}
}
