/*
 * Captures the composable as a bitmap, saves it to the album as PNG and starts a share intent
 * carrying that image and a fixed text.
 */
package com.valdelor.book.pkg.ui.book.record

import android.content.Context
import androidx.compose.ui.graphics.asAndroidBitmap
import dev.shreyaspatil.capturable.controller.CaptureController
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.valdelor.book.pkg.extension.showToast

suspend fun shareCapture(captureController: CaptureController, context: Context) {
    runCatching {
        val bitmap = captureController.captureAsync().await()
        // If the save returns null, this return leaves the whole function after a failure toast,
        // so no activity starts.
        IntentUtils.getShareTextImageIntent("分享书籍", ImageUtils.save2Album(bitmap.asAndroidBitmap(), android.graphics.Bitmap.CompressFormat.PNG) ?: return showToast("分享失败")).also {
            // Any exception from capture, saving or starting the activity goes to onFailure, which
            // shows its message.
            context.startActivity(it)
        }
    }.onFailure {
        showToast("分享失败: ${it.message}")
    }
}
