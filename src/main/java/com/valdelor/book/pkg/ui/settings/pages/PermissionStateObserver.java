package com.valdelor.book.pkg.ui.settings.pages;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import app.misc.TimerFloatManager;

import com.blankj.utilcode.util.f0_2;
import com.blankj.utilcode.util.j1_2;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;

/** Refreshes the permission states each time the screen is resumed. */
public final class PermissionStateObserver implements androidx.lifecycle.s_2 {
    public final MutableState notificationsEnabledState;
    public final MutableState batteryOptimizationIgnoredState;
    public final MutableState exactAlarmAllowedState;

    public PermissionStateObserver(MutableState notificationsEnabledState, MutableState batteryOptimizationIgnoredState, MutableState exactAlarmAllowedState) {
        this.notificationsEnabledState = notificationsEnabledState;
        this.batteryOptimizationIgnoredState = batteryOptimizationIgnoredState;
        this.exactAlarmAllowedState = exactAlarmAllowedState;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.u_2 lifecycleOwner, Lifecycle.Event event) {
        // Only resume refreshes the three states, so a permission granted or revoked in system
        // settings while the screen was away shows up on return. Every other lifecycle event is
        // ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            Object[] logArgs = new Object[1];
            // The notification result is logged before it is stored, so the log line shows the
            // value each resume writes.
            boolean notificationsEnabled = f0_2.a();
            logArgs[0] = "isNotificationsEnabled: " + notificationsEnabled;
            com.blankj.utilcode.util.y_2.a(logArgs);
            Boolean notificationsValue = notificationsEnabled;
            this.notificationsEnabledState.setValue(notificationsValue);
            Boolean batteryValue = XXPermissions.isGrantedPermission(j1_2.a(),
                    PermissionLists.getRequestIgnoreBatteryOptimizationsPermission());
            this.batteryOptimizationIgnoredState.setValue(batteryValue);
            Boolean overlayValue = TimerFloatManager.hasOverlayPermission();
            this.exactAlarmAllowedState.setValue(overlayValue);
        }
    }
}
