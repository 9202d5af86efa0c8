package com.valdelor.panda.shared.usecase.vip

import com.valdelor.panda.shared.data.proto.PandaResponse
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.data.service.PandaService

/**
 * A koinDelegate.value that is not a PandaService makes this call throw ClassCastException.
 */
internal suspend fun VipUseCase.getVipProductsRequest(email: String): PandaResponse<List<VipProductItem>>? =
    (koinDelegate.value as PandaService).getVipProducts(email)
