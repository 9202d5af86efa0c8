/*
 * Builds an account card as a composable lambda on ColumnScope, so a caller can pass it straight
 * in as the content of a column-based section. The single loggedIn flag drives all three branches:
 * the heading text, whether the name and VIP rows are drawn, and which drawable the avatar shows.
 * title and subtitle reach the screen only when loggedIn is true.
 */
package com.valdelor.book.pkg.ui.settings.pages

import app.util.AppUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R

fun AccountCardLambda(
    loggedIn: Boolean,
    title: String,
    subtitle: String
): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the fixed 48dp avatar, which
            // keeps the image pinned to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = if (loggedIn) "欢迎回来~" else "点击登录",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // When loggedIn is false, title and subtitle are ignored entirely, so a logged-out
                // card shows only the login prompt.
                if (loggedIn) {
                    AppUtils.userNameRow(title)
                    AppUtils.vipStatusRow(subtitle)
                }
            }
            // Crop fills the 48dp square without distortion and trims whichever edge of the
            // drawable overflows.
            Image(
                painter = painterResource(
                    if (loggedIn) R.drawable.ic_panda_read else R.drawable.ic_panda_pink
                ),
                contentDescription = "用户头像",
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}
