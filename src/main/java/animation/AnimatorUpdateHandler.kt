/*
 * Runs one of two per-frame effects from a ValueAnimator, chosen by mode. The five untyped
 * constructor slots are cast on every frame, so their meaning depends on mode. For 0, target is an
 * AppBarLayout, parameter and secondary are the start and end colours, sink is the TintableShape
 * background and holder is an optional colour. For any other mode, target is a Triple whose third
 * value picks the axis, parameter is the window LayoutParams, secondary the WindowManager, sink
 * the View, and holder the animator to cancel on failure.
 */
package animation

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import color.ColorEvaluator
import com.google.android.material.appbar.AppBarLayout
import app.shape.TintableShape

class AnimatorUpdateHandler(
    val target: Any?,
    val parameter: Parcelable?,
    val secondary: Any?,
    val sink: Any?,
    val holder: Any?,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val appBarLayout = target as AppBarLayout
                val startColors = parameter as ColorStateList
                val endColors = secondary as ColorStateList
                val background = sink as TintableShape
                val originalColor = holder as Int?
                val registeredOffsetUpdateListeners = appBarLayout.r
                val animatedValue = animator.getAnimatedValue()
                // In this mode the animator must emit Float values; the cast sits outside any try,
                // so a wrong type throws out of the frame.
                val currentColor = ColorEvaluator.blend(
                    startColors.defaultColor,
                    animatedValue as Float,
                    endColors.defaultColor
                )
                background.setFillColor(ColorStateList.valueOf(currentColor))
                if (appBarLayout.v != null) {
                    val w = appBarLayout.w
                    // The tint follows only when w equals holder; a null holder never matches,
                    // because w is checked for null first.
                    if (w != null && w == originalColor) {
                        appBarLayout.v.setTint(currentColor)
                    }
                }
                if (!registeredOffsetUpdateListeners.isEmpty()) {
                    val iterator = registeredOffsetUpdateListeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next() as AppBarLayout.LiftOnScrollListener
                        // Each listener gets 0f with the current colour, and only while the shape
                        // reports a fill colour; a non-listener element fails the cast above.
                        if (background.drawableState.fillColor != null) {
                            listener.onUpdate(0f, currentColor)
                        }
                    }
                }
            }
            else -> {
            val viewDelegate = target as Triple<*, *, *>
            val objectAnimator = parameter as WindowManager.LayoutParams
            val viewMode = secondary as WindowManager
            val viewModel = sink as View
                    val dimensionDelegate = holder as ValueAnimator
                    // Only the value read and the layout update are guarded, not the casts above.
                    // Any exception here, such as updateViewLayout on a view not attached to this
                    // WindowManager, cancels holder so no further frames arrive.
                    try {
                // 获取动画的当前值
                val value = animator.getAnimatedValue() as Int
                // true moves x and false moves y; a frame value of 120 with true sets x to 120 and
                // leaves y unchanged.
                val positionX = viewDelegate.third as Boolean
                if (positionX) {
                    // 如果是X轴动画，更新 LayoutParams 的 X 属性
                    objectAnimator.x = value
                } else {
                    // 如果是Y轴动画，更新 LayoutParams 的 Y 属性
                    objectAnimator.y = value
                }
                // 调用 WindowManager 的 updateViewLayout 来应用新的参数
                viewMode.updateViewLayout(viewModel, objectAnimator)
            } catch (e: Exception) {
                // 发生异常时取消动画
                dimensionDelegate.cancel()
                }
            }
        }
    }
}
