/*
 * Packs a batch write of GroupBookTable rows into a function of a SQLiteConnection, using the
 * adapters held by the given ProgressDaoImpl.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteConnection
import app.data.table.GroupBookTable

// mode 0 updates the entities, any other mode inserts them
class GroupBookTransaction(
	val dao: ProgressDaoImpl,
	val entities: ArrayList<GroupBookTable>,
	val mode: Int,
) : (SQLiteConnection) -> Unit {
	override fun invoke(_connection: SQLiteConnection): Unit = when (mode) {
		0 -> {
			// The result of handleMultiple is dropped so that both branches yield Unit.
			dao.__updateAdapterOfGroupBookTable.handleMultiple(_connection, entities)
			Unit
		}
		else -> dao.__insertAdapterOfGroupBookTable.insert(_connection, entities)
	}

}
