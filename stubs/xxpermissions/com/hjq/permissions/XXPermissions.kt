// Stand-in for XXPermissions (com.hjq.permissions, getActivity/XXPermissions), which no registry
// serves: `with(context).permission(p).interceptor(i).request(callback)` asks Android for the
// permissions and reports the result; isGranted / isGrantedPermission read the current state and
// startPermissionActivity opens the page where the user grants one.
package com.hjq.permissions

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.permission.IPermission
import com.hjq.permissions.permission.PermissionLists

class XXPermissions private constructor(private val context: Context) {

    private val permissions = ArrayList<String>()
    private var interceptor: OnPermissionInterceptor? = null

    fun permission(permission: IPermission): XXPermissions = apply { permissions += permission.name }

    fun permission(permission: String): XXPermissions = apply { permissions += permission }

    fun interceptor(interceptor: OnPermissionInterceptor): XXPermissions = apply { this.interceptor = interceptor }

    fun request(callback: OnPermissionCallback) {
        val activity = findActivity(context)
        // Without an activity, this stub reports the current state to the callback. The library
        // makes no request then and calls no callback, and in debug mode it throws.
        if (activity == null) {
            // No activity to ask from: report the state as it stands.
            val denied = permissions.filterNot { isGranted(context, it) }.toMutableList()
            val granted = permissions.filter { isGranted(context, it) }.toMutableList()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback.onDenied(denied, false)
            return
        }
        (interceptor ?: object : OnPermissionInterceptor {}).launchPermissionRequest(activity, permissions.toList(), callback)
    }

    /** Reports once, with the granted and the denied permissions. */
    fun request(callback: (grantedList: List<String>, deniedList: List<String>) -> Unit) {
        request(object : OnPermissionCallback {
            private val granted = ArrayList<String>()

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                granted += permissions
                if (allGranted) callback(granted, emptyList())
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                callback(granted, permissions)
            }
        })
    }

    companion object {
        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean =
            permissions.all { PermissionLists.of(it).isGranted(context) }

        @JvmStatic
        fun isGrantedPermission(context: Context, permission: IPermission): Boolean = permission.isGranted(context)

        @JvmStatic
        fun startPermissionActivity(context: Context, permission: String) {
            val intent = PermissionLists.of(permission).settingsIntent(context)
            if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** One permission opens its own page; several (or none) open the app's details page. */
        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<String>) =
            startPermissionActivity(context, permissions.singleOrNull() ?: "")

        private fun findActivity(context: Context): FragmentActivity? {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is FragmentActivity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
