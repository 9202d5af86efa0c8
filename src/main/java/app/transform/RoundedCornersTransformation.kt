/*
 * Builds a new bitmap at the requested size, with the source scaled to fill it, centred and
 * cropped, then clipped to a rounded rectangle with a radius per corner. transform first resolves
 * the pixel size from Coil's Size. It then paints the source through a BitmapShader whose matrix
 * does the scaling and centring, and draws either one uniform round rect or a path with four
 * radii. All four radii go into the cache key, so differently rounded results are cached apart.
 */
package app.transform

import coil3.size.Dimension.Pixels
import coil3.size.Size
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import coil3.decode.DecodeUtils
import coil3.size.Scale
import kotlin.math.roundToInt

/**
 * Rounds the corners of any source image.
 */
class RoundedCornersTransformation(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomLeft: Float = 0f,
    val bottomRight: Float = 0f,
) : Transformation() {

    /**
     * Negative radii are rejected at construction with IllegalArgumentException.
     */
    init {
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    /**
     * For example, RoundedCornersTransformation(8f) gives
     * "RoundedCornersTransformation-8.0,0.0,0.0,0.0".
     */
    val key = "${this::class.simpleName}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun cacheKey(): String = key

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val widthPx: Int
        val heightPx: Int
        if (size == Size.ORIGINAL) {
            widthPx = bitmap.width
            heightPx = bitmap.height
        } else {
            val width = size.width
            val height = size.height
            // With both sides fixed, the output takes exactly that size even if the aspect ratio
            // differs; the fill below crops the excess.
            if (width is Pixels && height is Pixels) {
                widthPx = width.px
                heightPx = height.px
            } else {
                // Fit both of the dimensions within the `size`.
                val multiplier = DecodeUtils.computeSizeMultiplier(
                    srcWidth = bitmap.width,
                    srcHeight = bitmap.height,
                    dstWidth = if (width is Pixels) width.px else Int.MIN_VALUE,
                    dstHeight = if (height is Pixels) height.px else Int.MIN_VALUE,
                    scale = Scale.FILL,
                )
                // Int.MIN_VALUE makes the missing side's ratio negative, so under FILL the defined
                // side alone sets the multiplier. A 400×200 source with width 100 and no height
                // gives 0.25 and a 100×50 output.
                widthPx = (multiplier * bitmap.width).roundToInt()
                heightPx = (multiplier * bitmap.height).roundToInt()
            }
        }

        // When the source reports no config, ARGB_8888 is used.
        val output = createBitmap(widthPx, heightPx, bitmap.config ?: Bitmap.Config.ARGB_8888)
        output.applyCanvas {
            val matrix = Matrix()
            // FILL picks the larger ratio, so the scaled source covers the whole output. A 400×200
            // source in 100×100 gives a scale of 0.5, an image 200×100, dx = -50 and dy = 0.
            val scale = DecodeUtils.computeSizeMultiplier(
                srcWidth = bitmap.width,
                srcHeight = bitmap.height,
                dstWidth = widthPx,
                dstHeight = heightPx,
                scale = Scale.FILL,
            ).toFloat()
            val dx = (widthPx.toFloat() - bitmap.width * scale) / 2
            val dy = (heightPx.toFloat() - bitmap.height * scale) / 2
            matrix.setTranslate(dx, dy)
            // preScale applies before the translate, so the source is scaled first and then
            // centred using the offsets above.
            matrix.preScale(scale, scale)

            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            // CLAMP repeats the edge pixels wherever the shader samples outside the source.
            paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                .apply { setLocalMatrix(matrix) }

            // Equal radii take the single-radius drawRoundRect and need no Path.
            if (topLeft == topRight && topRight == bottomRight && bottomRight == bottomLeft) {
                drawRoundRect(
                    0f,
                    0f,
                    widthPx.toFloat(),
                    heightPx.toFloat(),
                    topLeft,
                    topLeft,
                    paint
                )
            } else {
                // addRoundRect reads the radii as x,y pairs clockwise from top-left: top-left,
                // top-right, bottom-right, bottom-left.
                val radii = floatArrayOf(
                    topLeft,
                    topLeft,
                    topRight,
                    topRight,
                    bottomRight,
                    bottomRight,
                    bottomLeft,
                    bottomLeft
                )
                val rect = RectF(0f, 0f, widthPx.toFloat(), heightPx.toFloat())
                val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
                drawPath(path, paint)
            }
        }

        return output
    }
}
