package graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Converts a Drawable into a Bitmap of the drawable's intrinsic size.
 * @param drawable The image to convert
 * @return A Bitmap containing this Drawable's graphics.
 */
fun Drawable.drawableToBitmap(): Bitmap {
    val drawable = this
    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight
    if (drawable is BitmapDrawable) {
        // When the sizes already match, the drawable's own bitmap is returned, so the caller
        // shares it with the drawable.
        drawable.bitmap?.let { bitmap ->
            return if (width != bitmap.width || height != bitmap.height) {
                // The intrinsic size can differ from the bitmap's pixel size after density
                // scaling. In that case the bitmap is resampled with filtering.
                Bitmap.createScaledBitmap(bitmap, width, height, true)
            } else {
                bitmap
            }
        } ?: run {
            throw IllegalArgumentException("bitmap is null")
        }
    }
    // draw() paints into the drawable's bounds, so the bounds are moved to the bitmap's origin and
    // size for the draw and then restored, leaving the caller's layout untouched.
    val saveLeft = drawable.bounds.left
    val saveTop = drawable.bounds.top
    val saveRight = drawable.bounds.right
    val saveBottom = drawable.bounds.bottom
    // Drawables without an intrinsic size report -1, and createBitmap throws for a width or height
    // that is not positive.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    drawable.setBounds(saveLeft, saveTop, saveRight, saveBottom)
    return bitmap
}
