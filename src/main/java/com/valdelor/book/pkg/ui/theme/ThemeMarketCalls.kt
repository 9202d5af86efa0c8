@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.valdelor.book.pkg.ui.theme

import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import compose.lowered.runComposable

/**
 * The Compose calls of [ThemeMarketContent]'s kinds; its Java body hands them its composer.
 */
object ThemeMarketCalls {

    /**
     * Kinds 1 and 4: an icon button showing [content].
     */
    @JvmStatic
    fun iconButton(onClick: () -> Any?, content: Any, composer: Composer) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = { onClick() }, content = content as @Composable () -> Unit)
    }

    /**
     * Kind 3: a top bar on a transparent container whose navigation icon is kind 4 around [action].
     */
    @JvmStatic
    fun topBar(title: Any, action: () -> Any?, composer: Composer) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        TopAppBar(
            title = title as @Composable () -> Unit,
            navigationIcon = { ThemeMarketContent(4, action).invoke(currentComposer, 0) },
            colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.Transparent),
        )
    }
}
