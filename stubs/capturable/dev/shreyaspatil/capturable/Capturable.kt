// Stand-in for Capturable's Modifier.capturable (dev.shreyaspatil.capturable): draws the content
// through the controller's graphics layer, so that the controller can capture it as a bitmap.
package dev.shreyaspatil.capturable

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import dev.shreyaspatil.capturable.controller.CaptureController

fun Modifier.capturable(controller: CaptureController): Modifier = drawWithContent {
    controller.graphicsLayer.record { this@drawWithContent.drawContent() }
    drawLayer(controller.graphicsLayer)
}
