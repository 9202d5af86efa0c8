/*
 * Reports to NotificationPermissionHelper when a denial is permanent or a grant leaves some
 * permissions ungranted; a one-time denial only runs the default handling.
 */
package com.valdelor.book.pkg.helper

import com.hjq.permissions.OnPermissionCallback

class PermissionResultCallback : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        if (doNotAskAgain)
            NotificationPermissionHelper.onPermissionDenied()
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted.not())
            NotificationPermissionHelper.onPermissionDenied()
    }
}
