/*
 * Wraps a native connection handle. Every call except close first checks the volatile closed flag
 * and then passes the handle to a native function, and preparing SQL returns a statement that
 * wraps the new statement handle.
 */
package app.sqlite.bundled

import androidx.sqlite.driver.bundled.a
import androidx.sqlite.driver.bundled.b
import androidx.sqlite.driver.bundled.d
import app.helper.ErrorHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class BundledSQLiteConnection(val handle: Long) : SQLiteConnection {
    @Volatile
    var closed = false

    override fun Q0(sql: String): SQLiteStatement {
        checkNotClosed()
        val statementHandle = d(handle, sql)
        return BundledSQLiteStatement(statementHandle)
    }

    override fun close() {
        // Once the flag is set, later closes skip the native release and only set the flag again.
        if (!closed) {
            a(handle)
        }
        closed = true
    }

    override fun h(): Boolean {
        checkNotClosed()
        return b(handle)
    }

    private fun checkNotClosed() {
        if (closed) ErrorHelper.fail(21, "connection is closed")
    }
}
