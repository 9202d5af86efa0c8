package com.valdelor.panda.shared.domain.read

import com.valdelor.panda.shared.data.db.dao.GroupBookDao
import app.data.table.ReadAppInfoTable
import com.valdelor.panda.shared.helper.TimeUtils
import concurrent.withIoContext as runSuspending
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import util.getKoinInstance

class ReadAppInfoUseCase : KoinComponent {

    // Resolved lazily from the dependency container on first use
    internal val dao: GroupBookDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // SYNCHRONIZED mode means concurrent first callers resolve the DAO only once.
        getKoin().get()
    }

    suspend fun add(bookId: String,pkg: String, launcher: String) = runSuspending {
        ReadAppInfoUseCaseAdd2(bookId, pkg, launcher, this@ReadAppInfoUseCase)()
    }

    suspend fun markDeleted(hide: List<String>) = runSuspending {
        ReadAppInfoUseCaseMarkDeleted2(this@ReadAppInfoUseCase, hide)()
    }

    /**
     * Writes the row back (the DAO's insert replaces the row of the same id) with updateTime
     * stamped now, so sync sees the change.
     */
    suspend fun update(readApp: ReadAppInfo) = runSuspending {
        val ts = TimeUtils.currentTimeMillis()
        dao.insert(
            ReadAppInfoTable(
                id = readApp.id,
                app = readApp.app,
                pkg = readApp.pkg,
                launcher = readApp.launcher,
                isDeleted = readApp.isDeleted,
                createTime = readApp.createTime,
                updateTime = ts,
                syncTime = readApp.syncTime
            )
        )
    }

    suspend fun getReadAppInfo() = runSuspending {
        ReadAppInfoUseCaseGetReadAppInfo2(this@ReadAppInfoUseCase)()
    }

    /**
     * All dependency lookups in this class go through getKoinInstance().
     */
    override fun getKoin(): Koin = getKoinInstance()

}
