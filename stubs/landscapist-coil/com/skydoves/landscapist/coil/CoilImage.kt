// Stand-in for landscapist-coil's CoilImage (com.skydoves.landscapist.coil, skydoves/landscapist):
// the one served version (2.3.4) has a POM that Maven cannot resolve, so this loads the model with
// Coil's AsyncImage and draws it with the ImageOptions of the served landscapist-android.
package com.skydoves.landscapist.coil

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.skydoves.landscapist.ImageOptions

@Composable
fun CoilImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    imageOptions: ImageOptions = ImageOptions(),
) {
    AsyncImage(
        model = imageModel(),
        contentDescription = imageOptions.contentDescription,
        modifier = modifier,
        alignment = imageOptions.alignment,
        contentScale = imageOptions.contentScale,
        alpha = imageOptions.alpha,
        colorFilter = imageOptions.colorFilter,
    )
}
