/*
 * Turns a graphics layer into a PNG in the photo album and opens a share intent with a caption and
 * that image.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils

val CalendarPageShareLayerEffect: suspend (GraphicsLayer) -> Unit = { it.apply {
    // If save2Album returns null, return@apply shows a failure toast and no share activity starts.
    ActivityUtils.startActivity(IntentUtils.getShareTextImageIntent("分享书籍", ImageUtils.save2Album(toImageBitmap().asAndroidBitmap(), android.graphics.Bitmap.CompressFormat.PNG) ?: return@apply com.valdelor.book.pkg.extension.showToast("分享失败")))
} }
