package com.valdelor.book.pkg.widget.glance

import android.content.Context
import coil3.Image
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.target
import image.toImageData

/**
 * Loads the cover at [url] with the app's image loader and hands the decoded image to [onLoaded];
 * a failed load calls nothing, so the widget keeps its progress indicator.
 */
fun Context.getBitmapFromURL(url: String, onLoaded: (Image) -> Unit) {
    val request = ImageRequest.Builder(this)
        .data(url.toImageData())
        // A widget hands the bitmap to RemoteViews, which cannot draw a hardware bitmap.
        .allowHardware(false)
        .target(onSuccess = { onLoaded(it) })
        .build()
    SingletonImageLoader.get(this).enqueue(request)
}
