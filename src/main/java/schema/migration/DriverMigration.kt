package schema.migration

import androidx.sqlite.driver.a_2
import database.WrappedDatabase
import sqlite.SQLiteConnection

public abstract class DriverMigration(public val startVersion: Int, public val endVersion: Int) {
    protected abstract fun onMigrate(connection: WrappedDatabase)

    public open fun migrate2(connection: SQLiteConnection) {
        // Only an a_2 connection carries the WrappedDatabase that onMigrate needs; any other
        // driver connection must override this method.
        if (connection !is a_2) {
            throw NotImplementedError(
                message = "Migration functionality with a provided SQLiteDriver " +
                    "requires overriding the migrate(SQLiteConnection) function.",
            )
        }

        onMigrate(connection.a)
    }
}
