/*
 * Launches the external reading app in a coroutine. When overlay permission is granted, it first
 * makes sure MainActivity exists in the stack and shows the timer float, then opens the app by its
 * package name. A null app or an empty package does nothing, and a launch exception shows a toast
 * naming the app and package.
 */
package com.valdelor.book.pkg.compose.reading

import androidx.compose.runtime.State
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.valdelor.book.pkg.MainActivity
import com.valdelor.panda.shared.domain.read.ReadApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.misc.TimerFloatManager
import com.valdelor.book.pkg.extension.showToast

/**
 * 启动阅读应用（带悬浮窗处理）
 * @param readApp 阅读应用信息
 * @param coroutineScope 协程作用域
 */
fun launchReadApp(
    readApp: State<ReadApp?>,
    coroutineScope: CoroutineScope
) {
    coroutineScope.launch {
        if (TimerFloatManager.hasOverlayPermission()) {
            // 确保主界面在前台，支持从后台启动Activity
            if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                ActivityUtils.startActivity(MainActivity::class.java)
            }
            TimerFloatManager.showTimerFloat()
            // Waits 200 ms after showing the float before starting the other app. Without overlay
            // permission this whole block, delay included, is skipped.
            delay(200)
        }

        // 启动阅读应用
        readApp.value?.let { app ->
            try {
                if (app.pkg.isNotEmpty()) {
                    ActivityUtils.startActivity(IntentUtils.getLaunchAppIntent(app.pkg))
                }
            } catch (e: Exception) {
                showToast("您的设备上似乎没有安装APP：${app.name}(${app.pkg})")
            }
        }
    }
}
