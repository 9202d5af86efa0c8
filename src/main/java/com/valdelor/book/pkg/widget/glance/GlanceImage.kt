/*
 * Fetches an image through Coil's shared loader with memory and disk caching enabled, then writes
 * the bitmap into a Compose MutableState so composables reading that state pick it up. On failure
 * it logs the error and writes null.
 */
package com.valdelor.book.pkg.widget.glance

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the image at [url] on the IO dispatcher and stores the resulting bitmap,
 * or null when loading fails, in [loadedBitmap].
 */
private suspend fun loadBitmap(context: Context, url: String, loadedBitmap: MutableState<Bitmap?>) {
    withContext(Dispatchers.IO) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
        val bitmap = when (val result = SingletonImageLoader.get(context).execute(request)) {
            is ErrorResult -> {
                LogUtils.d("[loadedBitmap][error]${result.throwable}")
                null
            }
            is SuccessResult -> {
                val image = result.image
                // Integer division that feeds only the log: a width of 1440 gives 2, and any width
                // under 720 gives 0.
                val scale = image.width / 720
                LogUtils.d("[loadedBitmap][success] [height]${image.height * scale}")
                // The bitmap keeps the image's own width and height.
                image.toBitmap(image.width, image.height)
            }
        }
        // This runs even after an error, so null replaces any bitmap stored earlier.
        loadedBitmap.value = bitmap
    }
}
