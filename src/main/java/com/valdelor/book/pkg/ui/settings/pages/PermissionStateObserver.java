/*
 * Re-reads three permission flags whenever the observed lifecycle reaches ON_RESUME. It writes
 * each flag into a Compose MutableState that was handed in at construction, so any composable
 * reading those states recomposes with the values current at that resume.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import app.misc.TimerFloatManager;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;

/** Refreshes the permission states each time the screen is resumed. */
public final class PermissionStateObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final MutableState notificationsEnabledState;
    public final MutableState batteryOptimizationIgnoredState;
    public final MutableState exactAlarmAllowedState;

    public PermissionStateObserver(MutableState notificationsEnabledState, MutableState batteryOptimizationIgnoredState, MutableState exactAlarmAllowedState) {
        this.notificationsEnabledState = notificationsEnabledState;
        this.batteryOptimizationIgnoredState = batteryOptimizationIgnoredState;
        this.exactAlarmAllowedState = exactAlarmAllowedState;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other lifecycle event is ignored, so the states keep their last values while
        // paused or stopped. The first write happens at the first resume, not at construction.
        if (event == Lifecycle.Event.ON_RESUME) {
            Object[] logArgs = new Object[1];
            boolean notificationsEnabled = NotificationUtils.areNotificationsEnabled();
            // Only the notification result is logged; the other two checks are written straight
            // into their states.
            logArgs[0] = "isNotificationsEnabled: " + notificationsEnabled;
            com.blankj.utilcode.util.LogUtils.d(logArgs);
            Boolean notificationsValue = notificationsEnabled;
            this.notificationsEnabledState.setValue(notificationsValue);
            // Checked against the application context through XXPermissions; the result is true
            // when the battery-optimization exemption is granted.
            Boolean batteryValue = XXPermissions.isGrantedPermission(Utils.getApp(),
                    PermissionLists.getRequestIgnoreBatteryOptimizationsPermission());
            this.batteryOptimizationIgnoredState.setValue(batteryValue);
            // The third state receives the overlay permission result reported by
            // TimerFloatManager.
            Boolean overlayValue = TimerFloatManager.hasOverlayPermission();
            this.exactAlarmAllowedState.setValue(overlayValue);
        }
    }
}
