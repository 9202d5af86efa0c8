package com.valdelor.book.pkg.ui.demo

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspends until the first press-down, tilts the book, then waits for release
 * (or cancellation) and springs the book back upright.
 */
internal suspend fun AwaitPointerEventScope.tiltOnPointer(
    scope: CoroutineScope,
    rotateX: Animatable<Float, AnimationVector1D>,
    rotateY: Animatable<Float, AnimationVector1D>,
) {
    awaitFirstDown()
    // Tilt the book while pressed.
    scope.launch {
        // Launched, not awaited: animateTo suspends until the spring settles, which would hold up
        // release detection. Separate launches let both axes move together.
        rotateY.animateTo(-25f, spring(stiffness = 200f))
    }
    scope.launch {
        rotateX.animateTo(10f, spring(stiffness = 200f))
    }
    // Wait for release (or cancellation).
    waitForUpOrCancellation(PointerEventPass.Main)
    // Spring back to neutral.
    scope.launch {
        // A release mid-tilt cancels the running tilt on this Animatable, and the spring starts
        // from the current angle.
        rotateY.animateTo(0f, spring(stiffness = 200f))
    }
    scope.launch {
        rotateX.animateTo(0f, spring(stiffness = 200f))
    }
}
