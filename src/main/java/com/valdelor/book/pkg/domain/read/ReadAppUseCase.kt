/*
 * Creates, looks up and updates the reading-app record attached to a book, converting between
 * domain objects and table rows with the mapper functions. Each method runs its DAO call on
 * Dispatchers.IO.
 */
package com.valdelor.book.pkg.domain.read

import com.valdelor.book.pkg.data.db.dao.ReadAppDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toTable
import com.valdelor.book.pkg.helper.TimeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 如何读
 */
class ReadAppUseCase @Inject constructor(
    private val mDao: ReadAppDao,
) {

    suspend fun add(bookId: String, readAppInfo: ReadAppInfo): ReadApp = withContext(Dispatchers.IO) {
        // One timestamp is read once and used for both fields, so a new record starts with
        // createTime equal to updateTime.
        val currentTime = TimeHelper.currentTime()
        val readApp = ReadApp(
            bookId = bookId,
            name = readAppInfo.app,
            pkg = readAppInfo.pkg,
            launcher = readAppInfo.launcher,
            createTime = currentTime,
            updateTime = currentTime,
            syncTime = 0
        )
        mDao.add(readApp.toTable())
        // Returns the object built here rather than re-reading it from the database.
        readApp
    }

    suspend fun getReadApp(bookId: String): ReadApp? = withContext(Dispatchers.IO) {
        // Yields null when the DAO has no row for this bookId, because the safe call skips the
        // mapping.
        mDao.getReadApp(bookId)?.toDomain()
    }

    suspend fun update(readApp: ReadApp): Unit = withContext(Dispatchers.IO) {
        mDao.update(readApp.toTable())
    }
}
