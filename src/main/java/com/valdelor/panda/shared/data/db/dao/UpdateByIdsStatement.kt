/*
 * The sql must hold one placeholder for the timestamp followed by exactly one placeholder per id.
 * For example, two ids fill indexes 2 and 3. Both kind branches bind in the same way.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection

// Binds the timestamp first, then each id from index 2 on, and runs the statement once.
class UpdateByIdsStatement(
  val sql: String,
  val kind: Int,
  val ids: List<String>,
  val timestamp: Long,
) :

  (SQLiteConnection) -> Unit {
  public override fun invoke(connection: SQLiteConnection): Unit {
    val _stmt = connection.prepare(sql)
    // The statement is closed in finally, so it is released even when binding or executing fails.
    try {
      var _argIndex: Int = 1
      when (kind) {
        1 -> {
          _stmt.bindLong(_argIndex,
              timestamp)
          _argIndex = 2
          for (_item: String in ids) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
          Unit
        }
        else -> {
          _stmt.bindLong(_argIndex,
              timestamp)
          _argIndex = 2
          for (_item_1: String in ids) {
            _stmt.bindText(_argIndex, _item_1)
            _argIndex++
          }
          Unit
        }
      }
      // A single step executes the whole statement, and no rows are read back.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
