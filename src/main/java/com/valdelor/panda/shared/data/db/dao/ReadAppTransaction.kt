package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection
import app.data.table.ReadAppTable

// mode 0 inserts the entity and returns its row id, any other mode updates it
class ReadAppTransaction(
	val dao: ListDaoImpl,
	val entity: ReadAppTable,
	val mode: Int,
) : (SQLiteConnection) -> Any? {
	override fun invoke(_connection: SQLiteConnection): Any? = when (mode) {
		0 -> dao.__insertAdapterOfReadAppTable.insertAndReturnId(_connection, entity)
		else -> {
			dao.__updateAdapterOfReadAppTable.handle(_connection, entity)
			// Gives the update branch a value for the Any? result; the affected-row count from
			// handle is dropped.
			Unit
		}
	}

}
