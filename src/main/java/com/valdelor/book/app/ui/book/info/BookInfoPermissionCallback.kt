package com.valdelor.book.app.ui.book.info

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import com.hjq.permissions.OnPermissionCallback
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.startSelectFile

/**
 * target is the result launcher itself (a mismatch throws ClassCastException); the image picker
 * opens through it. Action 0 (another version's BookInfoFragment) stands in
 * BookInfoActionLambda.other.kt, out of the build.
 */
class BookInfoPermissionCallback(
    private val target: Any,
    private val action: Int,
): OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        when (action) {
            else -> {
                startSelectFile(target as ManagedActivityResultLauncher<Intent, *>, FileType.IMAGE)
            }
        }
    }
}
