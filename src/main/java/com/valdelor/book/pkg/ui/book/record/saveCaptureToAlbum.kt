/*
 * Captures the composable behind the controller as a bitmap, saves it to the album as PNG and
 * reports the outcome in a toast.
 */
package com.valdelor.book.pkg.ui.book.record

import androidx.compose.ui.graphics.asAndroidBitmap
import dev.shreyaspatil.capturable.controller.CaptureController
import com.blankj.utilcode.util.ImageUtils
import com.valdelor.book.pkg.extension.showToast

suspend fun saveCaptureToAlbum(captureController: CaptureController) {
    runCatching {
        val bitmap = captureController.captureAsync().await()
        val file = ImageUtils.save2Album(bitmap.asAndroidBitmap(), android.graphics.Bitmap.CompressFormat.PNG)
        // A null file from the save gets the plain failure toast.
        if (file == null) showToast("保存失败") else showToast("已保存至相册")
    }.onFailure {
        showToast("保存失败: ${it.message}")
    }
}
