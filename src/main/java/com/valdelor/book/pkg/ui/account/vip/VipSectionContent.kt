/*
 * Builds the VIP page's top bar and scrollable body, plus the product card content shared with the
 * lazy-list version. VipSectionContent and VipProductContent are independent of each other. The
 * caller places both, holds the chosen product and the membership flag, and receives every tap
 * through callbacks, so nothing here keeps state beyond scroll positions. VipProductCard wraps the
 * shared VipProductCardContent in a fixed-width card, and VipProductContent lays those cards out
 * in a horizontally scrolling row so any number of them fits. ActivationCodeAction and
 * VipPolicyLink are tappable texts placed in the bar and the footer.
 */
package com.valdelor.book.pkg.ui.account.vip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.panda.shared.data.proto.VipProductItem
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults

/**
 * Top bar action that opens the activation code entry.
 */
@Composable
fun RowScope.ActivationCodeAction(onClick: () -> Unit) {
    // clickable comes before padding here, so the 16dp side margins are part of the tap target.
    Text(
        text = "激活码",
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        fontSize = 14.sp,
    )
}

/**
 * Content of a product card: title, price, original price when discounted, and details.
 */
@Composable
fun ColumnScope.VipProductCardContent(product: VipProductItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = product.title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        // The bold price is the discount price when one is set, else the list price: price "30"
        // with discountPrice "18" shows "￥18" above a struck "￥30", while an empty discountPrice
        // shows just "￥30".
        Text(
            text = "￥" + product.discountPrice.ifEmpty { product.price },
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // An empty string, not null, marks a product with no discount, which matches the ifEmpty
        // fallback above.
        if (product.discountPrice.isNotEmpty()) {
            Text(
                text = "￥${product.price}",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
                textDecoration = TextDecoration.LineThrough,
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = product.detail,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The VIP page's top bar: the 会员中心 title, the back button and the activation code action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VipSectionContent(onBackClick: () -> Unit, onRedeemCodeClick: () -> Unit) {
    // TopAppBar is marked experimental in Material 3, hence the opt-in on this function.
    TopAppBar(
        title = { Text("会员中心") },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
        },
        actions = { ActivationCodeAction(onRedeemCodeClick) },
    )
}

/**
 * The VIP page's body: the member state, the product cards (the chosen one outlined), the unlock
 * button for the chosen product, the 一叶PRO码 entry and the three policy links. sourceTag, the
 * channel the order is made under, is handed on by the caller and not shown.
 */
@Composable
fun VipProductContent(
    vipProduct: VipProductItem?,
    items: List<VipProductItem>,
    sourceTag: String?,
    selected: Boolean,
    onPurchase: () -> Unit,
    onRestore: () -> Unit,
    onSelect: (VipProductItem) -> Unit,
    onAgreement: () -> Unit,
    onPrivacy: () -> Unit,
    onVipPolicy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, as the outermost layer, and padding comes after
    // verticalScroll, so the 16dp margin scrolls with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // selected drives only this heading, while the purchase button's enabled state depends on
        // vipProduct alone.
        Text(
            text = if (selected) "你已是会员" else "开通会员，解锁全部功能",
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A card counts as chosen when it equals vipProduct, so a null vipProduct leaves every
            // card unchosen, and each card reports its own product through onSelect.
            items.forEach { vip -> VipProductCard(vip, vip == vipProduct) { onSelect(vip) } }
        }
        Spacer(Modifier.height(24.dp))
        // The button buys the chosen product, so it stays off until a card is chosen.
        Button(onClick = onPurchase, enabled = vipProduct != null, modifier = Modifier.fillMaxWidth()) {
            Text("立即解锁")
        }
        TextButton(onClick = onRestore) {
            Text("一叶PRO码")
        }
        Spacer(Modifier.height(24.dp))
        // Unlike the card row above, this row of links does not scroll.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            VipPolicyLink("《隐私政策》", onPrivacy)
            VipPolicyLink("《用户协议》", onAgreement)
            VipPolicyLink("《会员须知》", onVipPolicy)
        }
    }
}

@Composable
private fun VipPolicyLink(text: String, onClick: () -> Unit) {
    // The text itself is the tap target, with no padding around it.
    Text(
        text = text,
        modifier = Modifier.clickable { onClick() },
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = 14.sp,
    )
}

/** One product card; the chosen one has the primary-coloured border, the others a faint outline. */
@Composable
private fun VipProductCard(vip: VipProductItem, chosen: Boolean, onClick: () -> Unit) {
    // Chosen and unchosen cards both get a 2dp border at a fixed 120dp width, so choosing a card
    // changes only the border colour.
    val borderColor =
        if (chosen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)
    Card(
        modifier = Modifier.width(120.dp).clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(2.dp, borderColor),
    ) {
        VipProductCardContent(vip)
    }
}
