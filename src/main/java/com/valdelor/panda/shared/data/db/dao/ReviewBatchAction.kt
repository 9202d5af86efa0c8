package com.valdelor.panda.shared.data.db.dao

import m4.a_2
import app.data.table.ReviewTable

class ReviewBatchAction(
    val dao: TagDaoImpl2,
    val items: List<ReviewTable>,
    val mode: Int,
) : Function1<a_2, Unit> {
    /**
     * Mode 0 updates every item through updateAdapter, and any other mode inserts them through
     * insertAdapter.
     */
    override fun invoke(connection: a_2) {
        when (mode) {
            0 -> dao.updateAdapter.d(connection, items)
            else -> dao.insertAdapter.c(connection, items)
        }
    }
}
