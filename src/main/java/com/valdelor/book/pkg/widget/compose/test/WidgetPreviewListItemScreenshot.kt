/*
 * Turns the graphics layer's recorded content into a bitmap and saves it to the album as a PNG. It
 * shows a success toast naming the type, or a failure toast with the exception message. A null
 * save result shows no toast.
 */
package com.valdelor.book.pkg.widget.compose.test

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.valdelor.book.pkg.extension.showToast
import com.blankj.utilcode.util.ImageUtils

/**
 * 保存小组件截图为图片
 */
suspend fun saveWidgetScreenshot(
    graphicsLayer: GraphicsLayer,
    typeName: String
) {
    try {
        val imageBitmap = graphicsLayer.toImageBitmap()
        val bitmap = imageBitmap.asAndroidBitmap()
        if (ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) != null)
            showToast("${typeName}截图已保存到相册")
    } catch (e: Exception) {
        showToast("截图保存失败: ${e.message}")
    }
}
