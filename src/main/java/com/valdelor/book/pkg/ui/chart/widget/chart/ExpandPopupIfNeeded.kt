/*
 * Plays the popup's enter animation toward 1 only when it is neither already at 1 nor still
 * running, so repeated calls do not restart it.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * 如果动画未在展开就触发一次进场动画，避免重复触发
 */
internal suspend fun expandPopupIfNeeded(
    popupAnimation: Animatable<Float, AnimationVector1D>,
    popupProperties: tj.z_2,
) {
    if (popupAnimation.value != 1f && !popupAnimation.isRunning) {
        popupAnimation.animateTo(1f, popupProperties.b)
    }
}
