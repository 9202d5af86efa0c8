/*
 * Loads a book cover with Coil into a rounded, cropped frame and reports the loaded image's
 * overall colour as a packed ARGB int.
 */
package image

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.toBitmap

/**
 * onColorExtracted is called only from the success listener, so a failed load never reaches it.
 */
@Composable
fun BookCover(
    cover: String?,
    modifier: Modifier,
    onColorExtracted: (Int) -> Unit = {}
) {
    val context = LocalContext.current

    // Hardware bitmaps are turned off because the listener reads pixels from the result, which a
    // hardware bitmap does not allow.
    val request = ImageRequest.Builder(context)
        .data(cover.toImageData())
        .crossfade(true)
        .allowHardware(false)
        .listener(onSuccess = { _, result ->
            // Scale the loaded cover down to one pixel to get its overall color.
            val bitmap = result.image.toBitmap()
            onColorExtracted(Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0))
        })
        .build()

    // 0.6993007 is the width over height of the frame, about 100:143; the tinted background shows
    // until an image is drawn over it.
    AsyncImage(
        model = request,
        contentDescription = "书籍封面",
        modifier = modifier
            .aspectRatio(0.6993007f)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.42f)),
        contentScale = ContentScale.Crop
    )
}
