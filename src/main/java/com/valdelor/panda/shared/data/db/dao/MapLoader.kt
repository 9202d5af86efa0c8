package com.valdelor.panda.shared.data.db.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

/**
 * Relation loader handed to the batched fetch helpers: fills the `_tmpMap` it receives
 * through one relationship loader of [dao] on [connection], chosen by [kind].
 */
class MapLoader(
    @JvmField val dao: BookDetailDaoImpl,
    @JvmField val connection: SQLiteConnection,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * The cast throws unless tmpMap is an ArrayMap, which the loader fills in place. Kinds outside
     * 0..2 load chapters, and the result is always Unit.
     */
    override fun invoke(tmpMap: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = tmpMap as ArrayMap<Any?, Any?>
        when (kind) {
            0 -> dao.loadBooks(connection, map)
            1 -> dao.loadNoteImages(connection, map)
            2 -> dao.loadNoteTags(connection, map)
            else -> dao.loadChapters(connection, map)
        }
        return Unit
    }
}
