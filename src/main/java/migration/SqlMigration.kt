package migration

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

/**
 * Runs the given statements, in order, to take the schema from startVersion to endVersion.
 */
class SqlMigration(
    startVersion: Int,
    endVersion: Int,
    val sql: List<String>
) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        sql.forEach { connection.execSQL(it) }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        sql.forEach { database.execSQL(it) }
    }
}
