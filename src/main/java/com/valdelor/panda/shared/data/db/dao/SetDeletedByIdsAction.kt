package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection

/** Binds [flag] as 0/1, [time] and then each of [ids] to [sql] and runs the statement once. */
internal class SetDeletedByIdsAction(
    val sql: String,
    val flag: Boolean,
    val time: Long,
    val ids: List<String>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(conn: SQLiteConnection) {
        val st = conn.prepare(sql)
        try {
            // true is stored as 1 and false as 0.
            st.bindLong(1, (if (flag) 1 else 0).toLong())
            st.bindLong(2, time)
            // Ids take parameters 3 onward, so sql needs 2 + ids.size placeholders; three ids need
            // five.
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
