/*
 * Applies a list of review rows on a connection: mode 0 sends them to
 * updateAdapter.handleMultiple, and any other mode inserts them through insertAdapter.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection
import app.data.table.ReviewTable

class ReviewBatchAction(
    val dao: TagDaoImpl2,
    val items: List<ReviewTable>,
    val mode: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            0 -> dao.updateAdapter.handleMultiple(connection, items)
            else -> dao.insertAdapter.insert(connection, items)
        }
    }
}
