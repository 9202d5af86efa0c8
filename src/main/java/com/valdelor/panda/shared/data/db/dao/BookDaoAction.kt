package com.valdelor.panda.shared.data.db.dao

import m4.a_2
import app.data.table.BookTable

class BookDaoAction(
    val dao: NoteDaoImpl2,
    val items: List<BookTable>,
    val mode: Int,
) : Function1<a_2, Unit> {
    /**
     * Mode 0 passes the items to noteImageLoader.d, and any other mode inserts them.
     */
    override fun invoke(connection: a_2) {
        when (mode) {
            0 -> dao.noteImageLoader.d(connection, items)
            else -> dao.insertAdapter.c(connection, items)
        }
    }
}
