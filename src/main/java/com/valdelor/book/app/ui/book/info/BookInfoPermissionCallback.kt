package com.valdelor.book.app.ui.book.info

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import com.hjq.permissions.OnPermissionCallback
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.startSelectFile

/**
 * The type of target depends on action: 0 needs a BookInfoFragment, and any other code needs the
 * result launcher itself. A mismatch throws ClassCastException. Both paths open an image picker.
 */
class BookInfoPermissionCallback(
    private val target: Any,
    private val action: Int,
): OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        when (action) {
            0 -> {
                (target as BookInfoFragment).mRequestSelectFile.startSelectFile(FileType.IMAGE)
            }
            else -> {
                startSelectFile(target as ManagedActivityResultLauncher<Intent, *>, FileType.IMAGE)
            }
        }
    }
}
