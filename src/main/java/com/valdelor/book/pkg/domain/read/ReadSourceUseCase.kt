/*
 * Manages reading-source records: adding a named source, listing them, flagging several as deleted
 * and updating one. Each method switches to Dispatchers.IO and converts through the table mappers
 * around a single DAO call.
 */
package com.valdelor.book.pkg.domain.read

import com.valdelor.book.pkg.data.db.dao.ReadSourceDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toTable
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 读书从哪来
 */
class ReadSourceUseCase @Inject constructor(
    private val mDao: ReadSourceDao,
) {

    suspend fun add(source: String): ReadSource = withContext(Dispatchers.IO) {
        // One timestamp is shared so a new source starts with createTime equal to updateTime, and
        // its id comes from IdGenerator, not the caller.
        val currentTime = TimeHelper.currentTime()
        val readSource = ReadSource(
            id = IdGenerator.nextId(),
            name = source,
            isDeleted = false,
            createTime = currentTime,
            updateTime = currentTime,
            syncTime = 0
        )
        mDao.add(readSource.toTable())
        readSource
    }

    suspend fun getReadSource(): List<ReadSource> = withContext(Dispatchers.IO) {
        // Each DAO row is converted back to a ReadSource, keeping the DAO's order.
        mDao.getReadSource().map { it.toDomain() }
    }

    suspend fun markDeleted(ids: List<String>): Unit = withContext(Dispatchers.IO) {
        // The ids go to the DAO unchanged, and updateTime is not touched here.
        mDao.markDeleted(ids)
    }

    suspend fun update(source: ReadSource): Unit = withContext(Dispatchers.IO) {
        mDao.update(source.toTable())
    }
}
