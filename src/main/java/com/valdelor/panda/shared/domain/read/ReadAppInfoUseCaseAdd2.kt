/*
 * Creates a new app record from the given name, package and launcher, inserts it as a table row
 * through the shared use case's dao, and returns it.
 */
package com.valdelor.panda.shared.domain.read

import app.data.table.ReadAppInfoTable
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils

internal class ReadAppInfoUseCaseAdd2(
    private val name: String,
    private val pkg: String,
    private val launcher: String,
    private val useCase: ReadAppInfoUseCase,
) {
    suspend operator fun invoke(): ReadAppInfo {
        // One timestamp feeds both createTime and updateTime, so they are equal on a fresh record.
        val ts = TimeUtils.currentTimeMillis()
        val elem = ReadAppInfo(
            id = IdUtils.randomId(),
            app = name,
            pkg = pkg,
            launcher = launcher,
            isDeleted = false,
            createTime = ts,
            updateTime = ts,
            syncTime = 0L
        )
        useCase.dao.insert(
            ReadAppInfoTable(
                id = elem.id,
                app = elem.app,
                pkg = elem.pkg,
                launcher = elem.launcher,
                isDeleted = elem.isDeleted,
                createTime = elem.createTime,
                updateTime = elem.updateTime,
                syncTime = elem.syncTime
            )
        )
        // Returns the domain object so callers get the generated id.
        return elem
    }
}
