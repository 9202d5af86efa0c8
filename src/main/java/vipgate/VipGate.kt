/*
 * Runs the action with this view model only when userFlow's current value is VIP; otherwise it
 * opens the VIP page.
 */
@file:JvmName("VipGate")

package vipgate

import account.isVip
import com.valdelor.book.pkg.ui.account.vip.VipActivity
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

fun AppConfigViewModel.runIfVip(action: (AppConfigViewModel) -> Unit) {
    if(userFlow.value.isVip()) {
        action.invoke(this)
    } else {
        VipActivity.launchVipPage()
    }
}
