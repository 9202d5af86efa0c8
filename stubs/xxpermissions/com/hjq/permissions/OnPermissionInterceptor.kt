// Stand-in for XXPermissions' OnPermissionInterceptor (com.hjq.permissions): sits between a
// request and Android; by default it hands the request straight on.
package com.hjq.permissions

import androidx.fragment.app.FragmentActivity

interface OnPermissionInterceptor {

    fun launchPermissionRequest(activity: FragmentActivity, permissions: List<String>, callback: OnPermissionCallback) {
        PermissionFragment.request(activity, permissions, callback)
    }
}
