/*
 * Creates an Android order by passing all five arguments unchanged to the PandaService held in
 * koinDelegate.
 */
package com.valdelor.panda.shared.usecase.vip

import com.valdelor.panda.shared.data.proto.PandaResponse
import com.valdelor.panda.shared.data.service.PandaService

/**
 * Throws ClassCastException when koinDelegate.value is not a PandaService.
 */
internal suspend fun VipUseCase.createAndroidOrderRequest(
    id: Int,
    email: String,
    price: String,
    code: String,
    clientType: Int
): PandaResponse<String>? = (koinDelegate.value as PandaService).createAndroidOrder(
    id,
    email,
    price,
    code,
    clientType
)
