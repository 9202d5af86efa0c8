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

/**
 * Top bar action that opens the activation code entry.
 */
@Composable
fun RowScope.ActivationCodeAction(onClick: () -> Unit) {
    // clickable comes before padding, so the horizontal padding is part of the tap target.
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
        // A non-empty discountPrice wins over price. For example, discountPrice "18" with price
        // "30" shows "￥18", and discountPrice "" shows "￥30". A blank but non-empty string still
        // counts as a discount.
        Text(
            text = "￥" + product.discountPrice.ifEmpty { product.price },
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // The struck-through original price appears only alongside a discount, so an undiscounted
        // card shows a single price.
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
