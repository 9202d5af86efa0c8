import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * A bitmap of the given size filled with this colour, for a widget background that RemoteViews
 * can only take as an image; each side is at least 1 px because createBitmap rejects 0.
 */
fun Int.toColorBitmap(width: Int, height: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawColor(this)
    return bitmap
}
