@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.valdelor.book.pkg.widget.book

import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxSize
import com.valdelor.book.pkg.widget.glance.BookInfoSection
import compose.lowered.runComposable

/**
 * The Compose calls of [BaseBookWidgetLambda]'s kinds; its Java body hands them its composer.
 */
object BaseBookWidgetCalls {

    /**
     * Kind 0: the config page's top bar on a transparent container, with kind 1 as its navigation icon.
     */
    @JvmStatic
    fun topBar(activity: BaseBookWidgetConfigActivity, composer: Composer) = runComposable(composer) {
        TopAppBar(
            title = BookWidgetComposableSingletons.widgetPreviewLambda as @Composable () -> Unit,
            navigationIcon = { BaseBookWidgetLambda(activity, 1).invoke(currentComposer, 0) },
            colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.Transparent),
        )
    }

    /**
     * Kind 1: the back button.
     */
    @JvmStatic
    fun backButton(onBackPress: () -> Unit, composer: Composer) = runComposable(composer) {
        IconButton(onClick = onBackPress, content = BookWidgetComposableSingletons.widgetPreviewLambdaAlt as @Composable () -> Unit)
    }

    /**
     * The other kinds: only the entry's book, filling the widget.
     */
    @JvmStatic
    fun bookInfo(entry: BookReadWidgetEntry, composer: Composer) = runComposable(composer) {
        BookInfoSection(entry.book, GlanceModifier.fillMaxSize())
    }
}
