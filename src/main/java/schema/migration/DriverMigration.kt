package schema.migration

import androidx.sqlite.driver.SupportSQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.SQLiteConnection

public abstract class DriverMigration(public val startVersion: Int, public val endVersion: Int) {
    protected abstract fun onMigrate(connection: SupportSQLiteDatabase)

    public open fun migrate2(connection: SQLiteConnection) {
        // Only a SupportSQLiteConnection carries the WrappedDatabase that onMigrate needs; any other
        // driver connection must override this method.
        if (connection !is SupportSQLiteConnection) {
            throw NotImplementedError(
                message = "Migration functionality with a provided SQLiteDriver " +
                    "requires overriding the migrate(SQLiteConnection) function.",
            )
        }

        onMigrate(connection.db)
    }
}
