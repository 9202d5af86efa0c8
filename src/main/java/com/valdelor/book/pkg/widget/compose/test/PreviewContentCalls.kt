@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.valdelor.book.pkg.widget.compose.test

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import compose.lowered.runComposable

/**
 * The Compose calls of [PreviewContent]'s types; its Java body hands them its composer.
 */
object PreviewContentCalls {

    /**
     * Type 0: the preview page's top bar on a transparent container, with type 3 (close) as its
     * navigation icon and [TopAppBarContent] as its actions.
     */
    @JvmStatic
    fun topBar(activity: WidgetTestPreviewActivity, composer: Composer) = runComposable(composer) {
        TopAppBar(
            title = WidgetTestComposables.scaffoldLambda as @Composable () -> Unit,
            navigationIcon = { PreviewContent(activity, 3, 0).invoke(currentComposer, 0) },
            actions = { TopAppBarContent(activity) },
            colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.Transparent),
        )
    }

    /**
     * Type 1: the floating button in the primary colour.
     */
    @JvmStatic
    fun fab(onClick: () -> Any?, composer: Composer) = runComposable(composer) {
        FloatingActionButton(
            onClick = { onClick() },
            containerColor = MaterialTheme.colorScheme.primary,
            content = WidgetTestComposables.fabLambda as @Composable () -> Unit,
        )
    }

    /**
     * The other types: the close button.
     */
    @JvmStatic
    fun closeButton(onClick: () -> Any?, composer: Composer) = runComposable(composer) {
        IconButton(onClick = { onClick() }, content = WidgetTestComposables.buttonLambda as @Composable () -> Unit)
    }
}
