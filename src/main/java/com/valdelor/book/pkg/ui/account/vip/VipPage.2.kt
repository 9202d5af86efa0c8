package com.valdelor.book.pkg.ui.account.vip

import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.viewmodel.user.VipViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.dismissPopup

suspend fun buyVip(vipViewModel: VipViewModel, vip: VipProductItem) {

    val orderInfo = vipViewModel.createOrder(vip)

    // Payment starts only when the order came back non-null and non-empty.
    if (!orderInfo.isNullOrEmpty()) {
        // 调用支付
        payV2(orderInfo)
    }
    // The popup is always dismissed on the main thread, even when no order was created.
    withContext(Dispatchers.Main) {
        dismissPopup()
    }
}

suspend fun payV2(orderInfo: String) {
    withContext(Dispatchers.IO) {
        if (orderInfo.isEmpty()) {
            return@withContext
        }
    }
}
