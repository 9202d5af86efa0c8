/*
 * Implements ChapterDao over a RoomDatabase. Each method hands a block to performSuspending, which
 * runs it on a database connection from a coroutine.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.compose.foundation.u0_2
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.valdelor.book.pkg.ui.book.status.StatusLambda
import app.data.table.ChapterTable

class ReadingDaoImpl2(
	`__db`: RoomDatabase,
) : ChapterDao {
	val __db: RoomDatabase

	val __insertAdapterOfChapterTable: EntityInsertAdapter<ChapterTable>

	init {
		this.__db = __db
		this.__insertAdapterOfChapterTable = ChapterInsertAdapter()
	}

	override suspend fun insertAll(entities: List<ChapterTable>) {
		// The arguments false, true ask for a writable connection inside a transaction, so a
		// failure part way through the list rolls the whole batch back.
		performSuspending(__db, false, true, StatusLambda(26, this, entities))
	}

	// read-only query run inside a transaction
	override suspend fun findByKey(key: String): List<ChapterTable> =
			performSuspending(__db, true, true, u0_2(key, 12))

	public companion object
}
