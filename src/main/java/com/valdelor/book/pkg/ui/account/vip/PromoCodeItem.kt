/*
 * Shows one lazy-list row with the entered promo code, or a prompt to enter one, as centred text
 * that reports taps through onClick.
 */
package com.valdelor.book.pkg.ui.account.vip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 兑换项
 */
@Composable
fun LazyItemScope.PromoCodeItem(code: String?, onClick: () -> Unit) {
    // A null code and an empty code both fall to the prompt, while a code such as "A1B2" reads
    // "一叶PRO码：A1B2".
    val title = code?.takeIf { it.isNotEmpty() }?.let { "一叶PRO码：$it" } ?: "点击输入一叶PRO码"

    // clickable comes after padding, so the 40dp and 12dp margins do not take taps.
    Text(
        text = title,
        color = MaterialTheme.colorScheme.onBackground,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp, vertical = 12.dp)
            .clickable { onClick() },
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}
