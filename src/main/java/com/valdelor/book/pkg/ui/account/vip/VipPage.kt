/*
 * Shows the VIP membership page in Compose. VipPage reads the selected product, the product list
 * and the channel from VipViewModel, and the user from AppConfigViewModel. It loads the products
 * once and passes plain values and callbacks to the stateless VipPageContent, which lays them out.
 * A purchase goes from the unlock click through a login check to buyVip, which creates an order,
 * hands it to payV2 and then dismisses the popup on the main thread.
 */
package com.valdelor.book.pkg.ui.account.vip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.helper.DebugHelper
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.user.VipViewModel
import kotlinx.coroutines.launch
import navigation.LocalNavController
import navigation.navigateTo
import com.valdelor.book.pkg.compose.router.AppPages
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import account.isVip as isVipUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util4.dismissPopup

@Composable
fun VipPageContent(
    selected: VipProductItem?,
    vips: List<VipProductItem>,
    sourceTag: String?,
    isVip: Boolean,
    onBackClick: () -> Unit,
    onRedeemCodeClick: () -> Unit,
    onOneLeafCodeClick: () -> Unit,
    onVipItemClick: (VipProductItem) -> Unit,
    onUnlockVipClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onUserAgreementClick: () -> Unit,
    onVipPolicyClick: () -> Unit,
) {
    // The top bar carries the back and redeem actions. The body gets the Scaffold padding so it is
    // not drawn under the bar. isVip reaches VipProductContent as its selected flag, and
    // onOneLeafCodeClick reaches it as onRestore.
    Scaffold(
        topBar = {
            VipSectionContent(
                onBackClick = onBackClick,
                onRedeemCodeClick = onRedeemCodeClick,
            )
        },
        content = { padding ->
            VipProductContent(
                modifier = Modifier.padding(padding),
                vipProduct = selected,
                items = vips,
                sourceTag = sourceTag,
                selected = isVip,
                onPurchase = onUnlockVipClick,
                onRestore = onOneLeafCodeClick,
                onSelect = onVipItemClick,
                onAgreement = onUserAgreementClick,
                onPrivacy = onPrivacyPolicyClick,
                onVipPolicy = onVipPolicyClick
            )
        }
    )
}

@Composable
fun VipItem(
    vip: VipProductItem,
    selected: Boolean,
    onClick: () -> Unit,
){

    // A selected card gets a primary border; any other card gets the outline colour at 30% alpha,
    // so only the chosen product stands out.
    val borderColor = if(selected){
        MaterialTheme.colorScheme.primary
    }else{
        MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)
    }
    // Cards have a fixed width of 120dp, and a tap anywhere on the card triggers onClick.
    Card(
        modifier = Modifier.width(120.dp).clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(2.dp, borderColor),
    ){
        Text(vip.toString())
    }
}

@Composable
fun VipPage(
    onBackClick: () -> Unit,
    vipViewModel: VipViewModel = koinViewModel(),
    singleViewModel: AppConfigViewModel = koinInject(),
) {
    // This scope is bound to the composition, so the redeem and purchase coroutines launched from
    // clicks are cancelled when VipPage leaves the screen.
    val scope = rememberCoroutineScope()
    val navController = LocalNavController.current
    val toLogin = { navController.navigateTo(AppPages.USER_LOGIN) }
    // Each collectAsState recomposes the page when its flow emits. order holds the current
    // selection, and onVipItemClick writes it back.
    val selected by vipViewModel.order.collectAsState()
    val vips by vipViewModel.vipList.collectAsState()
    val sourceTag by vipViewModel.channel.collectAsState()
    val user by singleViewModel.userFlow.collectAsState()
    // With the key Unit, getVips runs once each time the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit){
        vipViewModel.getVips()
    }
    // user is checked for null below, so isVipUser is an extension that accepts a possibly null
    // user.
    val isVip = user.isVipUser()
    VipPageContent(
        selected = selected,
        vips = vips,
        sourceTag = sourceTag,
        isVip = isVip,
        onBackClick = onBackClick,
        onRedeemCodeClick = { scope.launch { vipViewModel.redeemCode() } },
        onOneLeafCodeClick = {
            // Signed-out users are sent to login first
            if (user == null) toLogin() else vipViewModel.openOneLeafCode(sourceTag)
        },
        onVipItemClick = { vipViewModel.order.value = it },
        onUnlockVipClick = {
            if (user == null) toLogin() else selected?.let { scope.launch { buyVip(vipViewModel, it) } }
        },
        onPrivacyPolicyClick = { DebugHelper.openPrivacyPolicy() },
        onUserAgreementClick = { DebugHelper.openUserAgreement() },
        onVipPolicyClick = { DebugHelper.openVipPolicy() }
    )
}

/**
 * Asks the view model for an order string and calls payV2 only when it is neither null nor empty.
 * dismissPopup runs in both cases and is switched to Main because it touches the UI.
 */
suspend fun buyVip(vipViewModel: VipViewModel, vip: VipProductItem) {

    val orderInfo = vipViewModel.createOrder(vip)

    if (!orderInfo.isNullOrEmpty()) {
        // 调用支付
        payV2(orderInfo)
    }
    withContext(Dispatchers.Main) {
        dismissPopup()
    }
}

suspend fun payV2(orderInfo: String) {
    // Runs on the IO dispatcher and returns from the block early when the order string is empty.
    withContext(Dispatchers.IO) {
        if (orderInfo.isEmpty()) {
            return@withContext
        }
    }
}
