package com.valdelor.book.pkg.helper

import com.blankj.utilcode.util.PermissionUtils

/**
 * What a permission request does once the user has refused it for good or granted only part of it
 * (the camera of the text input, the notifications of the settings page): the app's details page
 * in the system settings opens, where the permission can still be allowed.
 */
object PermissionHelper {
    fun onPermissionDenied() = PermissionUtils.launchAppDetailsSettings()
}

/**
 * The post-notifications permission that the settings page requests (MemoryMiscAction);
 * PermissionResultCallback hands a refusal here.
 */
object NotificationPermissionHelper {
    fun onPermissionDenied() = PermissionHelper.onPermissionDenied()
}
