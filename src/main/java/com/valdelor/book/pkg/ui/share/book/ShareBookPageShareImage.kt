/*
 * Captures the content as a bitmap, saves it to the album as PNG, and starts a share intent with
 * the saved file and a fixed text.
 */
package com.valdelor.book.pkg.ui.share.book

import android.content.Context
import androidx.compose.ui.graphics.asAndroidBitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import dev.shreyaspatil.capturable.controller.CaptureController
import com.valdelor.book.pkg.extension.showToast

suspend fun shareBookPageImage(captureController: CaptureController, context: Context) {
    val deferred = captureController.captureAsync()
    try {
        val bitmap = deferred.await().asAndroidBitmap()
        // A null save result ends the function with a failure toast, before any intent is built.
        val file = ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) ?: return showToast("分享失败")
        val intent = IntentUtils.getShareTextImageIntent("分享书籍", file)
        // Any error from starting the activity is also caught below and shown with its message.
        context.startActivity(intent)
    } catch (e: Throwable) {
        showToast("分享失败: ${e.message}")
    }
}
