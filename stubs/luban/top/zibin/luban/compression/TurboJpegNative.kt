// Stand-in for Luban's TurboJpegNative (top.zibin.luban.compression, Curzibn/Luban), which no
// registry serves: encodes packed 8-bit RGB pixels as a JPEG of the given quality (here through
// Android's Bitmap encoder instead of the native libjpeg-turbo).
package top.zibin.luban.compression

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object TurboJpegNative {

    @JvmStatic
    fun compress(width: Int, rgb: ByteArray, height: Int, quality: Int): ByteArray {
        val pixels = IntArray(width * height) { i ->
            val r = rgb[i * 3].toInt() and 0xFF
            val g = rgb[i * 3 + 1].toInt() and 0xFF
            val b = rgb[i * 3 + 2].toInt() and 0xFF
            (0xFF shl 24) or (r shl 16) or (g shl 8) or b
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        return ByteArrayOutputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality.coerceIn(0, 100), out)
            bitmap.recycle()
            out.toByteArray()
        }
    }
}
