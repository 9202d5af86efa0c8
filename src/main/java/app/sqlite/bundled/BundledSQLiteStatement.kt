/*
 * Wraps a native prepared-statement handle. Binding, stepping, reading columns and resetting all
 * go through native functions after a check of the volatile closed flag, which throws once the
 * statement is closed. The flag belongs to this object alone and is separate from the owning
 * connection's flag, so closing the connection does not mark its statements closed. Column values
 * and the column count are read from the native side on each call and are not cached here.
 */
package app.sqlite.bundled

import androidx.sqlite.driver.bundled.a
import androidx.sqlite.driver.bundled.b
import androidx.sqlite.driver.bundled.c
import androidx.sqlite.driver.bundled.d
import androidx.sqlite.driver.bundled.e
import androidx.sqlite.driver.bundled.f
import androidx.sqlite.driver.bundled.g
import androidx.sqlite.driver.bundled.h
import androidx.sqlite.driver.bundled.i
import androidx.sqlite.driver.bundled.j
import androidx.sqlite.driver.bundled.k
import androidx.sqlite.driver.bundled.l
import androidx.sqlite.driver.bundled.m
import app.helper.ErrorHelper
import androidx.sqlite.SQLiteStatement

class BundledSQLiteStatement(val handle: Long) : SQLiteStatement {
    @Volatile
    var closed = false

    override fun N(index: Int, value: String) {
        checkNotClosed()
        // The native functions take the handle in different argument positions, first for some and
        // last for others, so each call must keep the order its own function expects.
        d(index, value, handle)
    }

    override fun U(index: Int, value: Double) {
        checkNotClosed()
        a(handle, index, value)
    }

    override fun d(index: Int, value: Long) {
        checkNotClosed()
        b(handle, index, value)
    }

    override fun g(index: Int) {
        checkNotClosed()
        c(index, handle)
    }

    override val columnCount: Int
        get() {
            checkNotClosed()
            return f(handle)
        }

    override fun getColumnName(index: Int): String {
        checkNotClosed()
        return g(index, handle)
    }

    override fun getDouble(index: Int): Double {
        checkNotClosed()
        return i(index, handle)
    }

    override fun getLong(index: Int): Long {
        checkNotClosed()
        return j(index, handle)
    }

    override fun isNull(index: Int): Boolean {
        checkNotClosed()
        // 5 is SQLite's NULL column type
        return h(index, handle) == 5
    }

    override fun m0(index: Int): String {
        checkNotClosed()
        return k(index, handle)
    }

    override fun J0(): Boolean {
        checkNotClosed()
        return m(handle)
    }

    override fun reset() {
        checkNotClosed()
        l(handle)
    }

    override fun close() {
        // Repeat closes skip the native release. After the first close, every other method fails
        // through checkNotClosed with code 21.
        if (!closed) {
            e(handle)
        }
        closed = true
    }

    fun checkNotClosed() {
        if (closed) ErrorHelper.fail(21, "statement is closed")
    }
}
