/*
 * Runs one of two batch writes of book rows on a given connection, with mode choosing which.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection
import app.data.table.BookTable

class BookDaoAction(
    val dao: NoteDaoImpl2,
    val items: List<BookTable>,
    val mode: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            // Mode 0 hands the rows to noteImageLoader.d; any other mode, including negative ones,
            // inserts them through insertAdapter.
            0 -> dao.noteImageLoader.d(connection, items)
            else -> dao.insertAdapter.insert(connection, items)
        }
    }
}
