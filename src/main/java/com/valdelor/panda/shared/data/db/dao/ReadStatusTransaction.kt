package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection
import app.data.table.ReadStatusTable

// mode 0 inserts the entity and returns its row id, any other mode updates it
class ReadStatusTransaction(
	val dao: StatusDaoImpl,
	val entity: ReadStatusTable,
	val mode: Int,
) : (SQLiteConnection) -> Any? {
	override fun invoke(_connection: SQLiteConnection): Any? = when (mode) {
		0 -> dao.__insertAdapterOfReadStatusTable.insertAndReturnId(_connection, entity)
		else -> {
			dao.__updateAdapterOfReadStatusTable.handle(_connection, entity)
			// Gives the update branch a value for the Any? result; the affected-row count from
			// handle is dropped.
			Unit
		}
	}

}
