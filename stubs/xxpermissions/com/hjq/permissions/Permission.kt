// Stand-in for XXPermissions' Permission constants (com.hjq.permissions): the permission names the
// callers ask about.
package com.hjq.permissions

import android.Manifest

object Permission {
    const val REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
    const val MANAGE_EXTERNAL_STORAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE
    const val POST_NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS
    const val READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES
}
