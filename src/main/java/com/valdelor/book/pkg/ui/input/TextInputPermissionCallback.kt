/*
 * Handles the permission-request result for the camera flow. A full grant launches
 * requestPermissionGranted in the given scope with the camera launcher and permission flag. A
 * partial grant, or a denial marked do-not-ask-again, goes to PermissionHelper.onPermissionDenied.
 */
package com.valdelor.book.pkg.ui.input

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.hjq.permissions.OnPermissionCallback
import com.valdelor.book.pkg.helper.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TextInputPermissionCallback(
    private val scope: CoroutineScope,
    private val context: Context,
    private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val hasCameraPermission: MutableState<Boolean>
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant counts as a failure, so the camera flow only starts when every requested
        // permission was given.
        if (!allGranted) {
            PermissionHelper.onPermissionDenied()
            return
        }
        scope.launch {
            requestPermissionGranted(
                context = context,
                cameraLauncher = cameraLauncher,
                hasCameraPermission = hasCameraPermission
            )
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        // An ordinary denial only runs the default handling. The helper is called just for
        // permanent denial.
        if (doNotAskAgain) {
            PermissionHelper.onPermissionDenied()
        }
    }
}
