/*
 * Each of the three VIP requests runs its matching request function inside
 * ComposeHelpers.runSuspending and passes back that call's nullable response unchanged. The Koin
 * container comes from getKoinInstance on every getKoin call.
 */
package com.valdelor.panda.shared.usecase.vip

import com.valdelor.panda.shared.data.proto.PandaNoDataResponse
import com.valdelor.panda.shared.data.proto.PandaResponse
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.domain.widget.KoinProvider

import app.helpers.ComposeHelpers

import app.feature.ComponentContract

import app.util3.getKoinInstance

import org.koin.core.Koin

class VipUseCase : ComponentContract {
   /**
    * The KoinProvider built from this instance is the initializer. It runs once, under a lock, on
    * the first read of the value, and that result is then reused.
    */
   val koinDelegate: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinProvider(this, 7))

   override fun getKoin(): Koin {
      return getKoinInstance()
   }

   /**
    * Callers must handle a null response as well as a response object.
    */
   suspend fun activeVerifyCode(code: String): PandaNoDataResponse? {
      return ComposeHelpers.runSuspending { activeVerifyCodeRequest(code) }
   }

   suspend fun createAndroidOrder(packageId: Int, email: String, originPrice: String, payMethod: String, clientType: Int): PandaResponse<String>? {
      return ComposeHelpers.runSuspending { createAndroidOrderRequest(packageId, email, originPrice, payMethod, clientType) }
   }

   suspend fun getVipProducts(email: String): PandaResponse<List<VipProductItem>>? {
      return ComposeHelpers.runSuspending { getVipProductsRequest(email) }
   }
}
