package com.valdelor.book.pkg.helper

import com.blankj.utilcode.util.NotificationUtils
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction

/**
 * The notification permission that the timer settings show and ask for.
 */
object NotificationHelper {

    /** Whether the app may post notifications. */
    val isNotificationGranted: Boolean
        get() = NotificationUtils.areNotificationsEnabled()

    /**
     * Asks for the post-notifications permission over the activity on top, as the settings page's
     * notification switch does; a refusal opens the app's details page (PermissionResultCallback).
     */
    fun requestNotificationPermission() {
        MemoryMiscAction(15).invoke()
    }
}
