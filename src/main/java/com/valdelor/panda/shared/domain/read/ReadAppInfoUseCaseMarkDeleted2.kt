package com.valdelor.panda.shared.domain.read

import com.valdelor.panda.shared.helper.TimeUtils

internal class ReadAppInfoUseCaseMarkDeleted2(
    private val useCase: ReadAppInfoUseCase,
    private val ids: List<String>
) {
    /**
     * The time is read once per call, so every listed id gets the same updateTime.
     */
    suspend operator fun invoke() {
        // Sets isDeleted = 1 and stamps updateTime for every listed id
        useCase.dao.markAppInfoDeleted(ids, TimeUtils.currentTimeMillis())
    }
}
