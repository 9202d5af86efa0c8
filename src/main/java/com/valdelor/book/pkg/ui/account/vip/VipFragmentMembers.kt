package com.valdelor.book.pkg.ui.account.vip

import account.UserChecks
import androidx.fragment.app.Fragment
import app.core.createInputConfirmPopup
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.CommonComposeActivity
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.user.VipViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.getKoinInstance

/** The view model of [clazz] that the app keeps for its whole run (Koin's single). */
fun <T : Any> getApplicationViewModel(clazz: Class<T>): T = getKoinInstance().get(clazz.kotlin)

/** Loads the membership products for the signed-in user's email. */
fun VipViewModel.loadVips() = getVips()

/** Goes back as the system back key does. */
fun Fragment.backPressed() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}

/** Asks for a redeem code and hands the trimmed text to [onConfirm], as the VIP page's redeem button does. */
fun showCodeEditPopup(onConfirm: (String) -> Unit) {
    createInputConfirmPopup("输入兑换码", "", "输入兑换码", { code -> onConfirm(code.trim()) })
}

/**
 * The 一叶PRO码 link: a signed-in user gets the PRO-code popup (prefilled with the code kept so
 * far); anyone else is asked to sign in and sent to the login page.
 */
fun VipFragment.showInputAppCodePopup() {
    val user = getApplicationViewModel(AppConfigViewModel::class.java).userFlow.value
    if (UserChecks.isLoggedIn(user)) {
        getViewModel<VipViewModel>().openOneLeafCode(null)
        return
    }
    showToast("请先登录")
    CommonComposeActivity.launch(AppPages.USER_LOGIN)
}
