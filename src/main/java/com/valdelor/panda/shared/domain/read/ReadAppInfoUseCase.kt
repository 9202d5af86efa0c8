package com.valdelor.panda.shared.domain.read

import com.valdelor.panda.shared.data.db.dao.GroupBookDao
import concurrent.withIoContext as runSuspending
import app.feature.ComponentContract
import org.koin.core.Koin
import util.getKoinInstance

class ReadAppInfoUseCase : ComponentContract {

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

    suspend fun getReadAppInfo() = runSuspending {
        ReadAppInfoUseCaseGetReadAppInfo2(this@ReadAppInfoUseCase)()
    }

    /**
     * All dependency lookups in this class go through getKoinInstance().
     */
    override fun getKoin(): Koin = getKoinInstance()

}
