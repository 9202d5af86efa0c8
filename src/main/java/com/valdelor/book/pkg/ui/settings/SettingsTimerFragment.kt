/*
 * Timer settings screen with switches for reading-timer behaviour and for the permissions the
 * timer relies on. Switches backed by a system permission are re-read in onResume, because the
 * user changes them on system screens and then comes back. Switches backed by preferences follow
 * appSettingFlow. Their clicks read the flow's current value and send its negation to the view
 * model, so the switch moves only when the flow emits the new state.
 */
package com.valdelor.book.pkg.ui.settings

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentSettingsTimerBinding
import com.valdelor.book.pkg.helper.NotificationHelper
import com.evdavex.mojito.entension.collectOnLifecycle as collectFlow
import app.misc.TimerFloatManager

/**
 * 设置页
 *
 *
 */
internal class SettingsTimerFragment : BaseAppFragment<FragmentSettingsTimerBinding>() {
    override fun getTitleBarView(): View = binding.toolbar

    /**
     * Re-reading here instead of observing means a grant made in system settings shows up as soon
     * as this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.settingsOpenNotificationPermission.setChecked(
                NotificationHelper.isNotificationGranted
        )
        // The battery-optimization switch reflects whether the app is exempt, checked against the
        // application context.
        binding.settingsIgnoreBatteryOp.setChecked(
                XXPermissions.isGranted(
                        Utils.getApp(),
                        Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                )
        )
        // 是否允许显示在其他应用上
        binding.settingsReadTimerAutoFloat.setSubTitle(
                if (TimerFloatManager.hasOverlayPermission()) "" else "需开启先悬浮窗权限"
        )
    }

    override fun initView(view: View) {
        binding.toolbar.setNavigationOnClickListener {
            viewNavController?.navigateUp()
        }

        binding.tvFloatTimer.setTextColor(themeColor().alpha())
        binding.tvTip.setTextColor(themeColor().alpha())
        binding.settingsReadAutoStartTimer.setOnClickListener {
            // Toggles from the stored value, not from the switch state: a stored true sends false.
            val autoStartReadTimer = viewModel.appSettingFlow.value.autoStartReadTimer
            viewModel.onAutoStartTimerChanged(!autoStartReadTimer)

        }
        binding.settingsReadTimerAutoFloat.setOnClickListener {
            // Same toggle pattern, applied to the background-float flag despite the local
            // variable's name.
            val autoStartReadTimer = viewModel.appSettingFlow.value.autoStartFloatWhenBackground
            viewModel.onAutoStartFloatWhenBackgroundChanged(!autoStartReadTimer)
        }

        // Opens the system permission screen only when the exemption is missing; onResume then
        // updates the switch on return.
        binding.settingsIgnoreBatteryOp.setOnClickListener { jumpToDetailIfGranted(Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) }
        binding.settingsAllowBackgroundRun.setOnClickListener { viewModel.onSetAutoStartBackgroundRunning() }
        binding.settingsOpenNotificationPermission.setOnClickListener {
            NotificationHelper.requestNotificationPermission()
        }

    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // Only the two preference switches are bound here; the permission switches are set in
        // onResume.
        collectFlow(viewModel.appSettingFlow, Lifecycle.State.STARTED) {
            binding.settingsReadAutoStartTimer.setChecked(it.autoStartReadTimer)
            binding.settingsReadTimerAutoFloat.setChecked(it.autoStartFloatWhenBackground)
        }
    }

    /**
     * Uses the application context, so it does not depend on this fragment's activity, and does
     * nothing when the permission is already granted.
     */
    private fun jumpToDetailIfGranted(permission: String) {
        Utils.getApp().let {
            if (!XXPermissions.isGranted(it, permission)) {
                XXPermissions.startPermissionActivity(it, permission)
            }
        }
    }
}
