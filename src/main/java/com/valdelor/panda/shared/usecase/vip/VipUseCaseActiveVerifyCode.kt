package com.valdelor.panda.shared.usecase.vip

import com.valdelor.panda.shared.data.proto.PandaNoDataResponse
import com.valdelor.panda.shared.data.service.PandaService

/**
 * The cast throws ClassCastException unless koinDelegate.value holds a PandaService.
 */
internal suspend fun VipUseCase.activeVerifyCodeRequest(code: String): PandaNoDataResponse? =
    (koinDelegate.value as PandaService).activeVerifyCode(code)
