/*
 * Shows the VIP purchase screen: it loads VIP products from VipViewModel into a horizontal list,
 * tracks the picked product in the view model's order state, and starts an Alipay payment for it
 * when the unlock button is tapped. Tapping an item writes to order, and the observer on order
 * redraws the list so only the selected item's tick is tinted with the primary colour. The order
 * is created through VipViewModel, and the payment string it returns is passed to PayTask on the
 * IO dispatcher. A success status triggers a user refresh on the app-wide AppConfigViewModel,
 * whose userFlow then controls the VIP info banner.
 */
package com.valdelor.book.pkg.ui.account.vip

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import theme.AttrColors
import com.valdelor.book.pkg.helper.DebugHelper
import org.koin.androidx.viewmodel.ext.android.viewModel as vmLazy
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.R as MaterialR
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentVipBinding
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.user.VipViewModel
import com.evdavex.mojito.entension.collectOnStarted
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import app.util4.dismissPopup
import app.ui.color.ColorHelper
import app.ui.color.ShapeDrawables.createCornerDrawable
import com.valdelor.book.pkg.extension.showToast
import account.isVip as isVipUser
import com.evdavex.mojito.entension.setGone
import views.setOnClickAction
import com.evdavex.mojito.entension.setVisibilityByFlag
import app.vip.VipFeatureType

class VipFragment : BaseAppFragment<FragmentVipBinding>() {

    /**
     * Screen-scoped view model resolved lazily through Koin; it owns the product list, the
     * selected order, the channel code and order creation.
     */
    val userViewModel by vmLazy<VipViewModel>()

    /**
     * Application-level config view model, so the user state and refreshUser call it exposes are
     * shared with the rest of the app rather than tied to this fragment.
     */
    private val singleViewModel2: AppConfigViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getApplicationViewModel(AppConfigViewModel::class.java)
    }

    /**
     * Only starts the load; the resulting list reaches the RecyclerView through the vipList
     * collector in initViewObserver.
     */
    override fun afterViewCreated() {
        userViewModel.loadVips()
    }

    override fun initView(view: View) {
        binding.ivBack.setOnClickAction {
            backPressed()
        }
        // Starts hidden; the userFlow collector shows it once the user is known to be VIP.
        binding.tvVipInfo.setGone()
        val bgCorner = 10f
        binding.tvRedeemCode.background =
            createCornerDrawable(
                bgCorner,
                ColorHelper.colorSecondaryContainer()
            )
        binding.tvRedeemCode.setTextColor(AttrColors.resolve(MaterialR.attr.colorOnSecondaryContainer))

        // The code from the popup is verified in a coroutine because verifyActiveCode is
        // suspending.
        binding.tvRedeemCode.setOnClickAction {
            showCodeEditPopup {
                lifecycleScope.launch {
                    userViewModel.verifyActiveCode(it)
                }
            }
        }
        // Visible only strictly between the two fixed days; both boundary days themselves leave it
        // hidden.
        binding.tvInputOneLeafCode.setVisibilityByFlag(
            TimeUtils.currentDate() > LocalDate(2025, 4, 19)
            && TimeUtils.currentDate() < LocalDate(2025, 4, 28)
        )
        binding.tvInputOneLeafCode.setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
        binding.tvInputOneLeafCode.setOnClickListener{
            showInputAppCodePopup()
        }
        binding.rvVipItems.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(12, true)
        }.setup {
            addType<VipProductItem>(R.layout.item_vip_item)
            onClick(R.id.cl_root) {
                val item = getModel<VipProductItem>()
                // Tapping the already selected product returns early, so the same value is not
                // written back to order.
                if (item == userViewModel.order.value) {
                    return@onClick
                }
                userViewModel.order.value = item
            }
            onBind {
                showProduct(getModel())
                // Selection is decided by equality with the current order, so the tick colour
                // depends on VipProductItem equality rather than position.
                val isSelected = getModel<VipProductItem>() == userViewModel.order.value
                findView<ImageView>(R.id.iv_selected).imageTintList =
                    ColorStateList.valueOf(if (isSelected) primaryColor else onBackgroundColor)
            }
        }

        binding.rvProFeatures.linear()
            .setup {
            addType<VipFeatureType>(R.layout.item_vip_feature1)
            addType<VipFeatureType>(R.layout.item_vip_feature2)
            onBind { showFeature(getModel()) }
        }.models = VipFeatureType.all()

        // Does nothing until a product has been picked, since order is null before that.
        binding.btnUnlockVip.setOnClickAction {
            userViewModel.order.value?.let {
                buy(it)
            }
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            DebugHelper.openPrivacyPolicy()
        }
        binding.tvUserAgreement.setOnClickListener {
            DebugHelper.openUserAgreement()
        }

        binding.tvVipPolicy.setOnClickListener {
            DebugHelper.openVipPolicy()
        }

        // These theme colours are applied after the earlier setup, so the redeem button's later
        // background and text colour replace the ones set above.
        binding.ivBack.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvTitle.setTextColor(onBackgroundColor)
        binding.tvRedeemCode.setTextColor(onPrimaryColor)
        binding.tvRedeemCode.background =  createCornerDrawable(
            20f, primaryColor
        )
        binding.tvVipInfo.background = createCornerDrawable(
            0f, primaryColor
        )
        binding.tvVipInfo.setTextColor(onPrimaryColor)
        binding.rvProFeatures.background = createCornerDrawable(
            12f, surfaceColor
        )
        binding.tvTip.setTextColor(onBackgroundColor)
        binding.btnUnlockVip.setTextColor(onPrimaryColor)
        binding.btnUnlockVip.background = createCornerDrawable(
            20f, primaryColor
        )
        binding.tvPrivacyPolicy.setTextColor(onBackgroundColor)
        binding.tvUserAgreement.setTextColor(onBackgroundColor)
        binding.tvVipPolicy.setTextColor(onBackgroundColor)
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // Any change of selection rebinds every row so the previous and new ticks both repaint.
        collectOnStarted(userViewModel.order) {
            binding.rvVipItems.bindingAdapter.notifyDataSetChanged()
        }
        collectOnStarted(userViewModel.vipList) {
            binding.rvVipItems.models = it
        }
        collectOnStarted(userViewModel.channel) {
            // A null or empty channel shows the prompt text; otherwise the channel value is
            // appended after a fixed prefix.
            binding.tvInputOneLeafCode.text = if(it.isNullOrEmpty()) {
                "点击输入一叶PRO码"
            }else {
                "一叶PRO码："+it
            }
        }
        collectOnStarted(singleViewModel2.userFlow) {
            binding.tvVipInfo.setVisibilityByFlag(it.isVipUser())
        }
    }


    /**
     * Gives the base class the toolbar to use as the title bar.
     */
    override fun getTitleBarView(): View = binding.toolbar

    /**
     * dismissPopup runs after the payment attempt whether or not an order string came back,
     * switching to Main because payV2 finishes on IO.
     */
    private fun buy(vipProduct: VipProductItem) {
        lifecycleScope.launch {
            val payInfo = userViewModel.createOrder(vipProduct)
            if (!payInfo.isNullOrEmpty()) {
                payV2(payInfo)
            }
            withContext(Dispatchers.Main) {
                dismissPopup()
            }
        }
    }

    /**
     * 在 IO 线程通过PayTask发起支付请求，并处理支付结果
     * 支付成功后刷新用户信息，取消支付时提示用户
     *
     * @param orderInfo 支付订单信息，用于发起支付请求
     */
    private suspend fun payV2(orderInfo: String) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it must stay off the main thread.
        withContext(Dispatchers.IO) {
            if (orderInfo.isEmpty()) {
                return@withContext
            }
            // 创建支付任务实例，并执行支付请求
            val result: Map<String, String>? = PayTask(
                mActivity
            ).payV2(
                orderInfo, true
            )
            LogUtils.d("payV2", orderInfo, result)

            // 解析支付结果信息
            var resultInfo: String? = null
            var resultStatus: String? = null
            // A null result leaves both status and info null, which counts as neither success nor
            // cancel, so nothing is shown to the user.
            if (result != null) {
                for (key in result.keys) {
                    // 判断键是否为 "resultStatus"，并提取支付结果状态
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = result[key]
                    }
                    // 判断键是否为 "result"，并提取支付结果信息
                    else if (TextUtils.equals(key, "result")) {
                        resultInfo = result[key]
                    }
                    // 判断键是否为 "memo"，并提取支付结果描述
                    else if (TextUtils.equals(key, "memo")) {
                        result[key]
                    }
                }
            }
            //打印支付结果，以对应键值对的形式
            LogUtils.d(
                "payV2", "requestPay resultInfo = $resultInfo"
            )
            // 判断支付是否成功
            val isSuccess: Boolean = TextUtils.equals(resultStatus, "9000") //9000成功
            // Any status other than these two codes, such as a failure, is only logged.
            val isCanceled: Boolean = TextUtils.equals(resultStatus, "6001")

            // 打印支付成功或失败的通知信息
            LogUtils.d(
                "payV2", "requestPay isSuccess = " + isSuccess + " isCanceled = " + isCanceled
            )
            if (isSuccess) {
                // 支付成功后稍等片刻再刷新用户信息
                delay(2000)
                // The refreshed user flows into userFlow, which updates the VIP banner through the
                // collector above.
                singleViewModel2.refreshUser()
            } else {
                // 用户取消支付时给出提示
                if (TextUtils.equals(resultStatus, "6001")) {
                    showToast("已取消支付")
                }
            }
        }
    }
}
