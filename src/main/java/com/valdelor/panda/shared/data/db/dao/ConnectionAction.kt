package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection
import app.data.table.ReviewTable

// Kind 0 deletes the entity; any other kind inserts it and returns the adapter's result.
class ConnectionAction(
  public val dao: TransactionalBatchDao,
  public val entity: ReviewTable,
  public val kind: Int,
) :

  (SQLiteConnection) -> Any? {
  /**
   * Kind 0 returns Unit. Any other kind, including negatives, inserts and returns the insert
   * adapter's result.
   */
  public override fun invoke(__connection: SQLiteConnection): Any? {
    return when (kind) {
      0 -> {
        dao.deleteAdapter.handle(__connection, entity)
        Unit
      }
      else -> dao.insertAdapter.insertAndReturnId(__connection, entity)
    }
  }
}
