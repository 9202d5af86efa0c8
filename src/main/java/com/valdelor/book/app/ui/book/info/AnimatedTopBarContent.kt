/*
 * Wraps a back-arrow icon button in a callable object; invoking it inside a composable draws the
 * button, and each click runs the onBack callback given at construction.
 */
package com.valdelor.book.app.ui.book.info

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * 动画显隐的图标按钮
 */
class AnimatedTopBarContent(
    val onBack: () -> Unit
)  {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        IconButton(onBack) {
            // 返回 is the accessibility label read out for the icon.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
        }
    }
}
