/*
 * Runs as a callback on an SQLiteConnection, passing every item in one call to the insert, update
 * or soft-delete adapter held by the DAO.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection
import entity.NoteTagEntity

/**
 * 按 kind 把 items 交给 DAO 中对应的适配器批量写入。
 */
public class BatchWriteAction(
    private val daos: TagRelDaoImpl,
    private val items: List<*>,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(conn: SQLiteConnection) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> daos.tagInsert.a(conn, items as List<NoteTagEntity>)
            1 -> daos.tagUpdate.handleMultiple(conn, items as List<NoteTagEntity>)
            else -> daos.tagSoftDelete.a(conn, items as List<NoteTagEntity>)
        }
    }
}
