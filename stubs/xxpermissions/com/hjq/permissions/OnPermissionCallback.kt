// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, getActivity/XXPermissions):
// what a permission request reports: the granted permissions (and whether all were), then the
// denied ones (and whether Android will no longer ask for them).
package com.hjq.permissions

import android.util.Log

interface OnPermissionCallback {

    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        Log.w("XXPermissions", "denied $permissions, doNotAskAgain=$doNotAskAgain")
    }
}
