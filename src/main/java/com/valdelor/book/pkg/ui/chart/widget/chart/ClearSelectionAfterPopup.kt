/*
 * Clears a selected chart value once its popup has been shown, by waiting, animating the popup
 * back to 0 and then clearing the selection.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.chart.ChartValue
import kotlinx.coroutines.delay

/**
 * 延迟后重置动画、清理选中数据
 */
internal suspend fun clearSelectionAfterPopup(
    selectedValue: MutableState<ChartValue?>,
    popupProperties: tj.z_2,
    popupAnimation: Animatable<Float, AnimationVector1D>,
) {
    // With nothing selected it returns at once, with no delay and no animation.
    if (selectedValue.value == null) return
    delay(popupProperties.c)
    popupAnimation.animateTo(0f, popupProperties.b)
    // animateTo suspends until it finishes, so the selection is cleared only after the popup has
    // faded.
    selectedValue.value = null
}
