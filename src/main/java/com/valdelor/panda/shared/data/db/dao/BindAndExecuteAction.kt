/*
 * Runs one parameterized SQL statement on a connection passed in as Any: it prepares sql, binds a
 * long and a text value, then binds args from index 3, steps once and closes the statement. kind
 * chooses only which of the first two positions gets the text. The caller gets Unit, and
 * exceptions propagate once the statement has been closed.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection

class BindAndExecuteAction(
    private val sql: String,
    private val value: Long,
    private val text: String,
    private val args: List<String>,
    private val kind: Int,
) : (Any) -> Any {
    /**
     * Takes text before value and always sets kind 0; for example, text "x" with value 5 binds "x"
     * at 1 and 5 at 2.
     */
    constructor(sql: String, text: String, value: Long, args: List<String>) : this(sql, value, text, args, 0)

    override operator fun invoke(connection: Any): Any {
        // Throws ClassCastException if the argument is not a SQLiteConnection.
        val conn = connection as SQLiteConnection
        when (kind) {
            0 -> {
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindText(1, text)
                    stmt.bindLong(2, value)
                    // args fill positions 3 onward, so ["a","b"] go to 3 and 4, and sql needs 2 +
                    // args.size placeholders.
                    args.forEachIndexed { index, arg -> stmt.bindText(index + 3, arg) }
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }

            // Any kind other than 0 binds value at 1 and text at 2.
            1 -> {
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindLong(1, value)
                    stmt.bindText(2, text)
                    args.forEachIndexed { index, arg -> stmt.bindText(index + 3, arg) }
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }

            2 -> {
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindLong(1, value)
                    stmt.bindText(2, text)
                    args.forEachIndexed { index, arg -> stmt.bindText(index + 3, arg) }
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }

            else -> {
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindLong(1, value)
                    stmt.bindText(2, text)
                    args.forEachIndexed { index, arg -> stmt.bindText(index + 3, arg) }
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
        }
        return Unit
    }
}
