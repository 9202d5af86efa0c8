package com.valdelor.book.pkg.ui.account.vip

import account.UserChecks
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.vip.VipFeatureType
import app.core.createInputConfirmPopup
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.CommonComposeActivity
import com.valdelor.panda.shared.data.proto.VipProductItem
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

/** A product row's name and price, the price as the product card shows it: the discount price when there is one. */
fun BindingAdapter.BindingViewHolder.showProduct(product: VipProductItem) {
    findView<TextView>(R.id.tv_title).text = product.title
    findView<TextView>(R.id.tv_price).text = "￥" + product.discountPrice.ifEmpty { product.price }
}

/** A feature row of the comparison table: the feature, then its standard and its pro cell. */
fun BindingAdapter.BindingViewHolder.showFeature(feature: VipFeatureType) {
    findView<TextView>(R.id.tv_feature).text = feature.title
    findView<TextView>(R.id.tv_feature_normal).text = feature.free
    findView<TextView>(R.id.tv_feature_pro).text = feature.pro
}
