/*
 * Replays the popup enter animation from the start. Unlike expandPopupIfNeeded, it runs even when
 * the popup is already shown.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * 从 0 开始重新播放进场动画
 */
internal suspend fun resetPopupAnimation(
    popupAnimation: Animatable<Float, AnimationVector1D>,
    popupProperties: tj.z_2,
) {
    // Snapping to 0 first makes the animation restart from hidden every time, whatever its current
    // value.
    popupAnimation.snapTo(0f)
    popupAnimation.animateTo(1f, popupProperties.b)
}
