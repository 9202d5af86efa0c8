// Stand-in for XXPermissions' PermissionLists (com.hjq.permissions.permission): the permissions
// the callers request, each with how Android grants it and how its state is read.
package com.hjq.permissions.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.hjq.permissions.Permission

/** One permission: a runtime (dangerous) one asked through a dialog, or a special one granted on a settings page. */
class IPermission(
    val name: String,
    private val minSdk: Int,
    private val special: Boolean,
    private val settingsAction: String? = null
) {
    fun isSpecial(): Boolean = special && Build.VERSION.SDK_INT >= minSdk

    /** The runtime permission that Android asks for on this SDK, or null when none is needed. */
    fun runtimeName(): String? = when {
        special -> null
        Build.VERSION.SDK_INT >= minSdk -> name
        name == Permission.READ_MEDIA_IMAGES -> android.Manifest.permission.READ_EXTERNAL_STORAGE
        else -> null
    }

    fun isGranted(context: Context): Boolean = when (name) {
        Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS ->
            context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) == true
        Permission.MANAGE_EXTERNAL_STORAGE ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
            else runtimeGranted(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Permission.POST_NOTIFICATIONS -> NotificationManagerCompat.from(context).areNotificationsEnabled()
        else -> runtimeName()?.let { runtimeGranted(context, it) } ?: true
    }

    private fun runtimeGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** The settings page where the user grants it. */
    fun settingsIntent(context: Context): Intent {
        val packageUri = Uri.parse("package:${context.packageName}")
        return if (settingsAction != null && isSpecial()) Intent(settingsAction, packageUri)
        else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
    }
}

object PermissionLists {

    @JvmStatic
    fun getReadMediaImagesPermission() =
        IPermission(Permission.READ_MEDIA_IMAGES, Build.VERSION_CODES.TIRAMISU, false)

    @JvmStatic
    fun getPostNotificationsPermission() =
        IPermission(Permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU, false)

    @JvmStatic
    fun getRequestIgnoreBatteryOptimizationsPermission() = IPermission(
        Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Build.VERSION_CODES.M, true,
        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
    )

    @JvmStatic
    fun getManageExternalStoragePermission() = IPermission(
        Permission.MANAGE_EXTERNAL_STORAGE, Build.VERSION_CODES.R, true,
        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
    )

    /** The IPermission for a permission name. */
    @JvmStatic
    fun of(name: String): IPermission = when (name) {
        Permission.READ_MEDIA_IMAGES -> getReadMediaImagesPermission()
        Permission.POST_NOTIFICATIONS -> getPostNotificationsPermission()
        Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> getRequestIgnoreBatteryOptimizationsPermission()
        Permission.MANAGE_EXTERNAL_STORAGE -> getManageExternalStoragePermission()
        else -> IPermission(name, Build.VERSION_CODES.M, false)
    }
}
