/*
 * Captures the content held by the CaptureController as a bitmap, saves it to the album as PNG,
 * and reports the result with a toast.
 */
package com.valdelor.book.pkg.ui.share.book

import androidx.compose.ui.graphics.asAndroidBitmap
import com.blankj.utilcode.util.ImageUtils
import dev.shreyaspatil.capturable.controller.CaptureController
import com.valdelor.book.pkg.extension.showToast

suspend fun saveBookPageImage(captureController: CaptureController) {
    val deferred = captureController.captureAsync()
    try {
        // Awaiting inside the try means a failed capture ends up in the catch below, just like a
        // failed save.
        val bitmap = deferred.await().asAndroidBitmap()
        // The success toast shows only when the album save returns a file.
        if (ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) != null)
            showToast("已保存至相册")
    } catch (e: Throwable) {
        showToast("保存失败: ${e.message}")
    }
}
