/*
 * Passes a book map to one of two loader methods on a connection fixed at construction; mode 0
 * calls loadBooks and every other mode calls loadRelationMap.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.collection.f_2
import androidx.sqlite.SQLiteConnection
import app.data.table.BookTable

class RelationMapLoader(
    val loader: BookChapterDaoImpl,
    val connection: SQLiteConnection,
    val mode: Int,
) : Function1<androidx.collection.f_2<String, BookTable?>, Unit> {
    override fun invoke(map: androidx.collection.f_2<String, BookTable?>) {
        when (mode) {
            0 -> loader.loadBooks(connection, map)
            else -> loader.loadRelationMap(connection, map)
        }
    }
}
