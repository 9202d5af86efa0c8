/*
 * Routes a batch of items to one of the BookDaoImpl fields by a numeric operation code and runs it
 * on the given connection. The caller fixes the dao, the items and the code at construction, and
 * invoke only forwards the connection and the items.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection

/** Runs one of the DAO's adapters, chosen by [operation], over [items]. */
internal class DaoBatchDispatcher(
    val dao: BookDaoImpl,
    val items: ArrayList<Any>,
    val operation: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(conn: SQLiteConnection) {
        // Codes 0 to 16 each pick one field; any other value, including a negative one, falls
        // through to updateTags.
        when (operation) {
            0 -> dao.deleteBooks.c(conn, items)
            1 -> dao.deleteTags.c(conn, items)
            2 -> dao.deleteReviews.c(conn, items)
            3 -> dao.updateLists.c(conn, items)
            4 -> dao.insertReviews.c(conn, items)
            5 -> dao.insertLists.c(conn, items)
            6 -> dao.deleteLists.c(conn, items)
            7 -> dao.upsertStatus.c(conn, items)
            8 -> dao.insertProgress.c(conn, items)
            9 -> dao.updateReviews.c(conn, items)
            10 -> dao.insertNotesBatch.c(conn, items)
            11 -> dao.updateProgress.c(conn, items)
            12 -> dao.deleteNotes.c(conn, items)
            13 -> dao.insertNotes.c(conn, items)
            14 -> dao.updateNotes.c(conn, items)
            15 -> dao.upsertRelations.c(conn, items)
            16 -> dao.batchExtra.c(conn, items)
            else -> dao.updateTags.c(conn, items)
        }
    }
}
