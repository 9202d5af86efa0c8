package com.valdelor.panda.shared.domain.read

import com.valdelor.panda.shared.data.db.dao.ListDao
import concurrent.withIoContext as runSuspending
import app.feature.ComponentContract
import org.koin.core.Koin
import util.getKoinInstance

class ReadAppInfoUseCase : ComponentContract {

    // Resolved lazily from the dependency container on first use
    private val listDao: ListDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // SYNCHRONIZED mode means concurrent first callers resolve ListDao only once.
        getKoin().get()
    }

    suspend fun add(bookId: String,pkg: String, launcher: String) = runSuspending {
        addReadAppInfoBlock(bookId,pkg,launcher)
    }

    suspend fun markDeleted(hide: List<String>) = runSuspending {
        markDeletedBlock(hide)
    }

    suspend fun getReadAppInfo() = runSuspending {
        readAppInfoGetBlock()
    }

    /**
     * All dependency lookups in this class go through getKoinInstance().
     */
    override fun getKoin(): Koin = getKoinInstance()

}
