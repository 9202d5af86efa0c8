package com.valdelor.book.pkg.ui.calendar

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.blankj.utilcode.util.ImageUtils
import com.valdelor.book.pkg.extension.showToast

/**
 * toImageBitmap suspends, so this must be called from a coroutine.
 */
val CalendarPageSaveLayerEffect: suspend (GraphicsLayer) -> Unit = { it.apply {
    val saved = ImageUtils.save2Album(toImageBitmap().asAndroidBitmap(), android.graphics.Bitmap.CompressFormat.PNG)
    // The toast follows the save call; a null result or an exception there skips it.
    if (saved != null) showToast("已保存至相册")
} }
