package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection
import app.data.table.NoteTable

/**
 * kind chooses which loader runs on the connection passed to invoke.
 */
class NoteTransactionLambda(val dao: BookDetailDaoImpl, val note: NoteTable, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
val connection = p1 as SQLiteConnection
// kind 0 returns Unit, any other kind returns the result of the call
return when (kind) {
0 -> {
dao.chapterLoader.c(connection,note)
Unit
}
else -> {
dao.bookLoader.e(connection,note)
}
}
}
}
