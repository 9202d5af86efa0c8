/*
 * Draws a single top-bar icon button that runs the given title callback when tapped, with its icon
 * taken from fontLambda5.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import layout.AppTopBarScope

class FontListTopBar(
    val title: () -> Unit
) : @Composable AppTopBarScope.() -> Unit {
    @Composable
    override fun invoke(p1: AppTopBarScope) {
        IconButton(
            onClick = title,
            content = FontComposableSingletons.fontLambda5
        )
    }
}
