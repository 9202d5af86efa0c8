/*
 * Loads VIP products, tracks the selected product and payment channel, creates orders and redeems
 * activation codes. getVips fetches products for an email, sorts them and preselects the first one
 * into orderState. createOrder sends the current user's email and the channelState value to the
 * order use case. verifyActiveCode redeems a code, refreshes the user through AppConfigViewModel
 * and reports whether that user now counts as VIP.
 */
package com.valdelor.panda.shared.viewmodel.user

import util.isSuccessful
import util.isSuccessfulNoData
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.usecase.user.UserUseCase
import com.valdelor.panda.shared.usecase.vip.VipUseCase
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import user.isVipUser

class VipViewModel(
    val userUseCase: UserUseCase,
    val vipUseCase: VipUseCase,
    val singleViewModel: AppConfigViewModel,
) : BaseViewModel() {

    /**
     * Stays empty until a getVips call succeeds; a failed load leaves the previous list in place.
     */
    private val vipListState = MutableStateFlow<List<VipProductItem>>(emptyList())
    val vipList = vipListState.asStateFlow()

    @JvmField
    val orderState = MutableStateFlow<VipProductItem?>(null)
    val order = orderState

    private val channelState = MutableStateFlow<String?>(null)
    val channel = channelState.asStateFlow()

    /** Keeps the PRO code that the user typed; createOrder sends it as the pay method. */
    fun setChannel(code: String?) {
        channelState.value = code
    }

    suspend fun createOrder(item: VipProductItem): String? {
        try {
            // With no user the email is an empty string, and a null channel is sent as an empty
            // payMethod.
            val email = singleViewModel.userFlow.value?.email.orEmpty()
            val response = vipUseCase.createAndroidOrder(
                packageId = item.id,
                email = email,
                originPrice = item.price,
                payMethod = channelState.value.orEmpty(),
                clientType = item.clientType
            )
            // On success the response data string is returned, which may itself be null; every
            // failure path, including a thrown exception, ends with null.
            if (response.isSuccessful) {
                return response?.data
            } else {
                // The fallback text is used when the response or its msg is null.
                showToast(response?.msg ?: "网络异常，请稍后再试")
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed without a toast.
            e.printStackTrace()
        }
        return null
    }

    fun getVips() {
        val email = singleViewModel.userFlow.value?.email.orEmpty()
        getVips(email)
    }

    fun getVips(email: String) {
        viewModelScope.launch {
            val response = vipUseCase.getVipProducts(email)
            when (response.isSuccessful) {
                true -> {
                    // Cheapest first, using the discount price when there is one
                    val vips = response?.data?.sortedWith { m1, m2 ->
                        (m1.discountPrice.ifEmpty { m1.price }.toDouble()).compareTo(m2.discountPrice.ifEmpty { m2.price }.toDouble())
                    }.orEmpty()
                    vipListState.update { vips }
                    // Preselects the cheapest product; an empty list sets the selection to null.
                    orderState.update { vips.firstOrNull() }
                }

                else -> {
                    showToast(response?.msg ?: "网络异常，请检查网络")
                }
            }
        }
    }

    suspend fun verifyActiveCode(code: String): Boolean {
        val response = vipUseCase.activeVerifyCode(code)
        // On failure, the user is not refreshed.
        if (!response.isSuccessfulNoData) {
            showToast(response?.msg)
            return false
        }
        val userResponse = userUseCase.refreshUserInfo()
        // The refreshed data is passed on even when null, and the VIP check reads userFlow only
        // after this update.
        singleViewModel.updateUserFromAuth(userResponse?.data)
        return singleViewModel.userFlow.value.isVipUser()
    }
}
