package com.valdelor.book.pkg.extension.book

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import coil3.SingletonImageLoader
import androidx.palette.graphics.Palette
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.target
import coil3.request.transformations
import coil3.toBitmap
import com.blankj.utilcode.util.SizeUtils
import app.overlay.FloatAdapter
import app.transform.RoundedCornersTransformation
import util.toImageUrl

/**
 * With round = 0 the image loads with square corners and no listener is attached.
 */
fun ImageView.loadCover(cover: String, round: Int = 4) {
    val imageUrl = cover.toImageUrl()

    val imageLoader = SingletonImageLoader.get(context)
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            // 圆角和监听只在 round 不为 0 时设置
            if (round != 0) {
                val radius = SizeUtils.dp2px(round.toFloat()).toFloat() // 使用 dp 单位
                transformations(
                    RoundedCornersTransformation(
                    topLeft = radius,
                    topRight = radius,
                    bottomLeft = radius,
                    bottomRight = radius
                ))
                listener(FloatAdapter(cover, imageUrl, false))
            }
        }
        .build()

    // enqueue returns at once, and the cover appears when the request finishes.
    imageLoader.enqueue(request)
}

/**
 * The corner radius is fixed at 4 here, and onSetIndex is handed to the request listener.
 */
fun AppCompatImageView.loadCoverWithCallback(cover: String, onSetIndex: (Int?) -> Unit) {
    val imageUrl = cover.toImageUrl()

    val imageLoader = SingletonImageLoader.get(context)
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            val radius = SizeUtils.dp2px(4f).toFloat() // 使用 dp 单位
            transformations(
                RoundedCornersTransformation(
                    topLeft = radius,
                    topRight = radius,
                    bottomLeft = radius,
                    bottomRight = radius
                )
            )
            allowHardware(false)
        }
        .listener(onError = { r, e -> FloatAdapter(cover, imageUrl, false).onError(r, e) }, onSuccess = { _, result ->
            // The palette reads the pixels, which is why hardware bitmaps are off above.
            Palette.from(result.image.toBitmap()).generate { onSetIndex(it?.dominantSwatch?.rgb) }
        })
        .build()

    imageLoader.enqueue(request)
}
