package com.valdelor.book.ui.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** 随动画显示的图标按钮 */
private fun iconButtonContent(
    onClick: () -> Unit,
    icon: @Composable () -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    IconButton(onClick = onClick, content = icon)
}
