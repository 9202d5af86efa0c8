package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection

/** Binds [flag], [time] and then each of [ids] to [sql] and runs the statement once. */
internal class DeleteRowsByIdsAction(
    val sql: String,
    val flag: Int,
    val ids: List<String>,
    val time: Long,
) : (SQLiteConnection) -> Unit {
    override fun invoke(conn: SQLiteConnection) {
        val st = conn.prepare(sql)
        try {
            st.bindLong(1, flag.toLong())
            st.bindLong(2, time)
            // Ids fill parameters 3 onward, so sql needs two leading placeholders plus one per id.
            var i = 3
            for (s in ids) {
                st.bindText(i, s)
                i++
            }
            st.step()
        } finally {
            // Runs even when a bind or step throws.
            st.close()
        }
    }
}
