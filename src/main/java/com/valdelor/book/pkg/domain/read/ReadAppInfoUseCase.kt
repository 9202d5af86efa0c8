package com.valdelor.book.pkg.domain.read

import com.valdelor.book.pkg.data.db.dao.ReadAppInfoDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toTable
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadAppInfoUseCase @Inject constructor(private val mDao: ReadAppInfoDao) {

    /**
     * Builds a new entry with isDeleted false, equal create and update times and a syncTime of 0,
     * stores it, then returns that domain item.
     */
    suspend fun add(name: String, pkg: String, launcher: String) = withContext(Dispatchers.IO) {
        val now = TimeHelper.now()
        val item = ReadAppInfo(
            id = IdGenerator.generate(),
            app = name,
            pkg = pkg,
            launcher = launcher,
            isDeleted = false,
            createTime = now,
            updateTime = now,
            syncTime = 0L
        )
        mDao.add(item.toTable())
        item
    }

    suspend fun getReadAppInfo() = withContext(Dispatchers.IO) {
        mDao.getReadAppInfo().map { it.toDomain() }
    }

    suspend fun markDeleted(ids: List<String>) = withContext(Dispatchers.IO) {
        mDao.markDeleted(ids)
    }

    /**
     * Writes the whole converted record; no timestamps are set here, so the caller must supply the
     * updated values.
     */
    suspend fun update(readApp: ReadAppInfo) = withContext(Dispatchers.IO) {
        mDao.update(readApp.toTable())
    }
}
