package com.valdelor.book.pkg.ui.book.record

import android.content.Context
import androidx.compose.ui.graphics.asAndroidBitmap
import capture.CaptureController
import com.blankj.utilcode.util.u_2
import com.blankj.utilcode.util.v_2
import com.valdelor.book.pkg.extension.showToast

suspend fun shareCapture(captureController: CaptureController, context: Context) {
    // A failure in capturing or starting the activity is reported by toast instead of propagating.
    runCatching {
        val bitmap = captureController.capture().await()
        // The result of u_2.a goes to v_2.b with a title, and the returned intent is started from
        // context.
        v_2.b(u_2.a(bitmap.asAndroidBitmap()), "分享书籍").also {
            context.startActivity(it)
        }
    }.onFailure {
        showToast("分享失败: ${it.message}")
    }
}
