/*
 * Adapts ScaleGestureDetector callbacks into one scaleCallback that receives the focus x, focus y
 * and scale factor for each step. A scale gesture starts only when its focus lies inside the RectF
 * from boundsProvider, and is refused when that provider returns null.
 */
package ui.gesture

import android.graphics.RectF
import android.view.ScaleGestureDetector

class ScaleHandler(
    private val boundsProvider: () -> RectF?,
    private val scaleCallback: (Float, Float, Float) -> Unit,
) : ScaleGestureDetector.OnScaleGestureListener {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scaleCallback(detector.focusX, detector.focusY, detector.scaleFactor)
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return boundsProvider()?.contains(detector.focusX, detector.focusY) == true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) = Unit
}
