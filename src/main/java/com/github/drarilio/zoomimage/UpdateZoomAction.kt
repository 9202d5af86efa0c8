/*
 * Load-state callback that forwards each state, together with imageState's c and a members, to
 * updateZoom on the main dispatcher.
 */
package com.github.drarilio.zoomimage

import android.content.Context
import androidx.compose.runtime.MutableState
import coil3.compose.m_2
import com.github.drarilio.zoomimage.compose.coil.internal.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateZoomAction(
    val scope: CoroutineScope,
    val context: Context,
    val imageState: b_2,
    val zoomState: ZoomImageState,
    val loadingPainterState: MutableState<Any?>
) : (m_2) -> Unit {
    override fun invoke(loadState: m_2) {
        // Each invocation launches a new coroutine in scope; Main.immediate runs it at once when
        // already on the main thread instead of posting it.
        scope.launch(Dispatchers.Main.immediate) {
            updateZoom(
                context = context,
                imageLoader = imageState.c,
                zoomImageState = zoomState,
                imageRequest = imageState.a,
                loadState = loadState,
                loadingPainterState = loadingPainterState,
            )
        }
    }
}
