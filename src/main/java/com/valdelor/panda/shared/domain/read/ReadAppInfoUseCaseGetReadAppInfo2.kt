/*
 * Reads every row from the shared use case's dao and copies each field into a ReadAppInfo, keeping
 * dao order.
 */
package com.valdelor.panda.shared.domain.read

internal class ReadAppInfoUseCaseGetReadAppInfo2(
    private val useCase: ReadAppInfoUseCase,
) {
    suspend operator fun invoke(): List<ReadAppInfo> {
        // No filtering happens here; isDeleted is copied as-is.
        return useCase.dao.getAll().map { item ->
            ReadAppInfo(
                id = item.id,
                app = item.app,
                pkg = item.pkg,
                launcher = item.launcher,
                isDeleted = item.isDeleted,
                createTime = item.createTime,
                updateTime = item.updateTime,
                syncTime = item.syncTime
            )
        }
    }
}
