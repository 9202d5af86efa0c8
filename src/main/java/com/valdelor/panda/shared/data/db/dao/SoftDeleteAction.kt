/*
 * Runs as a callback on an SQLiteConnection and soft-deletes rows by setting isDeleted to 1 and
 * updateTime to the given time, so no row is removed. kind picks one of seven fixed UPDATE
 * statements, each filtered on one column equal to targetId. Each statement is prepared, bound,
 * stepped once and closed in finally, so it is released even if binding or stepping throws.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection

/**
 * 按 kind 选择对应的软删除语句，用 updateTime 和 targetId 执行。
 */
public class SoftDeleteAction(private val kind: Int, private val targetId: String, private val updateTime: Long) : (SQLiteConnection) -> Unit {
    override fun invoke(conn: SQLiteConnection) {
        // Kinds 0 and 1 act on note_image by note_id or id, 2 and 5 act on note_tag by note_id or
        // tag_id, 3 acts on book_list and 4 on book_tag by tag_id; any other value targets theme
        // by uid.
        when (kind) {
            0 -> {
                val s = conn.prepare("UPDATE note_image SET isDeleted = 1, updateTime = ? WHERE note_id = ?")
                try { s.bindLong(1, updateTime); s.bindText(2, targetId); s.step() } finally { s.close() }
            }
            1 -> {
                val s = conn.prepare("UPDATE note_image SET isDeleted = 1, updateTime = ? WHERE id = ?")
                try { s.bindLong(1, updateTime); s.bindText(2, targetId); s.step() } finally { s.close() }
            }
            2 -> {
                val s = conn.prepare("update note_tag set isDeleted = 1, updateTime = ? where note_id = ?")
                try { s.bindLong(1, updateTime); s.bindText(2, targetId); s.step() } finally { s.close() }
            }
            3 -> {
                val s = conn.prepare("update book_list set isDeleted = 1, updateTime = ? where tag_id = ?")
                try { s.bindLong(1, updateTime); s.bindText(2, targetId); s.step() } finally { s.close() }
            }
            4 -> {
                val s = conn.prepare("update book_tag set isDeleted = 1, updateTime = ? where tag_id = ?")
                try { s.bindLong(1, updateTime); s.bindText(2, targetId); s.step() } finally { s.close() }
            }
            5 -> {
                val s = conn.prepare("update note_tag set isDeleted = 1, updateTime = ? where tag_id = ?")
                try { s.bindLong(1, updateTime); s.bindText(2, targetId); s.step() } finally { s.close() }
            }
            else -> {
                val s = conn.prepare("UPDATE theme SET isDeleted = 1, updateTime = ? WHERE uid = ?")
                try { s.bindLong(1, updateTime); s.bindText(2, targetId); s.step() } finally { s.close() }
            }
        }
    }
}
