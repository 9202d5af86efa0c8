/*
 * Reads three permission states for the timer feature and writes each into its own MutableState,
 * so Compose readers recompose when a value changes. The three states are notifications enabled,
 * battery optimizations ignored, and the overlay permission. The function keeps no state of its
 * own and can be called again to refresh all three.
 */
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import app.misc.TimerFloatManager

fun refreshTimerPermissionStates(
    hasNotificationPermission: MutableState<Boolean>,
    hasBatteryOptimization: MutableState<Boolean>,
    hasFloatPermission: MutableState<Boolean>
) {
    val notificationsEnabled = NotificationUtils.areNotificationsEnabled()
    LogUtils.d("isNotificationsEnabled: $notificationsEnabled")
    hasNotificationPermission.value = notificationsEnabled
    // The application context from Utils is used here, so the check does not need an activity.
    hasBatteryOptimization.value = XXPermissions.isGrantedPermission(
        Utils.getApp(),
        PermissionLists.getRequestIgnoreBatteryOptimizationsPermission()
    )
    hasFloatPermission.value = TimerFloatManager.hasOverlayPermission()
}
