package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection
import app.data.table.ReadRecordTable

/**
 * Runs one write of [entity] through [owner] on the given connection.
 * [kind]: 0 -> insert, returns Unit; any other -> update, returns the update's result.
 */
class EntityAction(
    @JvmField val owner: BookChapterDaoImpl,
    @JvmField val entity: ReadRecordTable,
    @JvmField val kind: Int,
) : (Any) -> Any {
    override fun invoke(connection: Any): Any {
        val c = connection as SQLiteConnection
        // Kind 0 inserts through chapterLoader and returns Unit. Any other kind updates through
        // bookLoader and returns that update's result.
        return if (kind == 0) {
            owner.chapterLoader.insert(c, entity)
            Unit
        } else owner.bookLoader.update(c, entity)
    }
}
