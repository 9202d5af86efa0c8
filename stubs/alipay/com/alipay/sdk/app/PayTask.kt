// Stand-in for the Alipay payment SDK's PayTask (com.alipay.sdk.app), the one class of the SDK that
// the VIP page calls. The payment service behind it is not rebuilt here (billing is a plain
// stand-in), so every payment answers that it was not made: resultStatus "4000", the SDK's code for
// an order whose payment failed. Nothing in the app can make it answer otherwise.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity?) {

    /** Pays the order [orderInfo] (with the SDK's loading view when [showPayLoading]); answers the
     *  SDK's result map (resultStatus, result, memo): the payment was not made. */
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "4000", "result" to "", "memo" to "订单支付失败")
}
