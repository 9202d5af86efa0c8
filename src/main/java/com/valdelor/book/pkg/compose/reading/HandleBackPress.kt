/*
 * Back action that restores MainActivity when it is missing from the activity stack, shows the
 * timer float, then runs onBackClick.
 */
package com.valdelor.book.pkg.compose.reading

import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.MainActivity
import kotlinx.coroutines.delay
import app.misc.TimerFloatManager

/**
 * 处理返回按钮（显示悬浮窗后返回）
 * @param onBackClick 返回回调
 */
suspend fun handleBackPress(
    onBackClick: () -> Unit
) {
    if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
        ActivityUtils.startActivity(MainActivity::class.java)
        // Pauses 200 ms after starting MainActivity, before the float is shown.
        delay(200)
    }
    TimerFloatManager.showTimerFloat()
    onBackClick()
}
