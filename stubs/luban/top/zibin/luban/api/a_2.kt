// Stand-in for Luban 2's coroutine compression api (top.zibin.luban.api, Curzibn/Luban), which the note page
// calls to compress picked album images into a folder: each image is decoded, scaled so that its short side is
// at most 1440 px, and written as a JPEG through Android's Bitmap encoder; one result per image, a failure
// where an image can't be read.
package top.zibin.luban.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

object a_2 {

    fun a(context: Context, uris: List<Uri>, outputDir: File): List<Result<File>> = uris.mapIndexed { index, uri ->
        runCatching {
            val source = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
                ?: error("not an image: $uri")
            val scale = minOf(1f, 1440f / minOf(source.width, source.height))
            val bitmap = if (scale < 1f) {
                Bitmap.createScaledBitmap(source, (source.width * scale).toInt(), (source.height * scale).toInt(), true)
            } else source
            val file = File(outputDir, "luban_${System.currentTimeMillis()}_$index.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
            file
        }
    }
}
