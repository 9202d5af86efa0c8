package com.valdelor.panda.shared.viewmodel.user

import androidx.lifecycle.viewModelScope
import util.isSuccessful
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.usecase.vip.VipUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VipViewModel(
    private val vipUseCase: VipUseCase,
    private val vipListState : MutableStateFlow<List<VipProductItem>>,
    private val orderState: MutableStateFlow<VipProductItem?>
) : BaseViewModel() {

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
                    // The default order is the cheapest item, or null when the list is empty.
                    orderState.update { vips.firstOrNull() }
                }

                else -> {
                    // Fixed fallback text is used when the response carries no message.
                    showToast(response?.msg ?: "网络异常，请检查网络")
                }
            }
        }
    }

}
