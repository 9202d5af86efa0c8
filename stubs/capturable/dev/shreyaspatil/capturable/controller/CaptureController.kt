// Stand-in for Capturable's CaptureController (dev.shreyaspatil.capturable.controller,
// Shreyas Patil's Capturable), which no registry serves: holds the graphics layer that
// Modifier.capturable records its content into, and turns it into a bitmap on request.
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class CaptureController internal constructor(
    internal val graphicsLayer: GraphicsLayer,
    private val scope: CoroutineScope
) {
    /** The content last drawn by the capturable composable, as a bitmap. */
    fun captureAsync(): Deferred<ImageBitmap> = scope.async { graphicsLayer.toImageBitmap() }
}

@Composable
fun rememberCaptureController(): CaptureController {
    val graphicsLayer = rememberGraphicsLayer()
    val scope = rememberCoroutineScope()
    return remember(graphicsLayer, scope) { CaptureController(graphicsLayer, scope) }
}
