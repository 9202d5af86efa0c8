package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.f0_2
import com.blankj.utilcode.util.j1_2
import com.blankj.utilcode.util.y_2
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import app.misc.TimerFloatManager

/**
 * Each call overwrites all three states with the current system status, so calling it again picks
 * up permissions granted or revoked since the previous call.
 */
fun refreshTimerPermissionStates(
    hasNotificationPermission: MutableState<Boolean>,
    hasBatteryOptimization: MutableState<Boolean>,
    hasFloatPermission: MutableState<Boolean>
) {
    val notificationsEnabled = f0_2.a()
    y_2.a("isNotificationsEnabled: $notificationsEnabled")
    hasNotificationPermission.value = notificationsEnabled
    hasBatteryOptimization.value = XXPermissions.isGrantedPermission(
        j1_2.a(),
        PermissionLists.getRequestIgnoreBatteryOptimizationsPermission()
    )
    hasFloatPermission.value = TimerFloatManager.hasOverlayPermission()
}
