/*
 * Maps a numeric slot and a flag to a button label, so one composable serves the account form's
 * submit and mode-switch buttons as well as several select-all style toggles.
 */
package com.valdelor.book.pkg.ui.account

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.R

// index picks which button label is rendered for the given state
@Composable
internal fun AccountButtonContent(index: Int, selected: Boolean) {
    when (index) {
        // Slot 0 receives isLogin, so true shows the login label and false the register label;
        // AnimatedContent animates the swap whenever the flag flips.
        0 -> AnimatedContent(targetState = selected, label = "login-submit-text") { isLogin ->
            Text(if (isLogin) "登录" else "注册")
        }
        1 -> AnimatedContent(targetState = selected, label = "switch-login-text") { isLogin ->
            Text(if (isLogin) "去注册" else "去登录")
        }
        2 -> Text(
            text = if (selected) "反选" else "全选",
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        // Slots 3, 4 and 5 share one label pair, and slot 7 below uses the same two texts with the
        // flag inverted.
        3, 4, 5 -> Text(if (selected) "取消全选" else "全选")
        // Only slot 6 reads string resources, so its text follows the app locale; every other slot
        // uses fixed literals.
        6 -> {
            val text = if (selected) {
                stringResource(R.string.un_select_all)
            } else {
                stringResource(R.string.select_all)
            }
            Text(text)
        }
        // Any index outside 0 to 7, negatives included, falls through to the else branch.
        7 -> Text(if (selected) "全选" else "取消全选")
        else -> Text(if (selected) "保存中" else "确认补录")
    }
}
