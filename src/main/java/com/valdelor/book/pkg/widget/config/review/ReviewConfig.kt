/*
 * Renders the review widget settings screen. ReviewScreen gets its view model from Koin,
 * initialises it for the widget, collects the config and parses it into a WidgetReviewConfig. It
 * then passes that config and a remembered menu flag to ReviewContent in settings mode.
 * ReviewSection wraps ReviewContent in menu mode inside a DropdownMenu.
 */
package com.valdelor.book.pkg.widget.config.review

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.valdelor.panda.shared.domain.widget.StarStyle
import com.valdelor.panda.shared.domain.widget.WidgetReviewConfig
import org.koin.androidx.compose.koinViewModel
import app.ui.util.TopBarWithTitle
import widgetparser.parseReviewConfig

@Composable
fun ReviewScreen(
    widgetId: Int,
    onBackClick: () -> Unit
) {
    val viewModel = koinViewModel<WidgetConfigReviewViewModel>()

    val scope = rememberCoroutineScope()

    // Keyed on widgetId, so init runs on first composition and again only when widgetId changes,
    // not on every recomposition.
    remember(widgetId) {
        viewModel.init(widgetId)
    }

    val configState by viewModel.config.collectAsState()
    // While the view model has no config yet (null), the screen falls back to a default
    // WidgetReviewConfig.
    val reviewConfig = configState?.let { parseReviewConfig(it) }
        ?: WidgetReviewConfig()
    val menuExpanded = remember { mutableStateOf(false) }

    Scaffold(topBar = {
        TopBarWithTitle(onBackClick = onBackClick)
    }) {
        // Kind 1 selects the settings branch, so the slots must be config, viewModel, then the
        // menu flag; the trailing () runs the composable invoke.
        ReviewContent(reviewConfig, 1, viewModel, menuExpanded)()
    }
}

@Composable
fun ReviewSection(
    expanded: Boolean,
    onDismiss: () -> Unit,
    style: StarStyle,
    onStyleChange: (StarStyle) -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        // Kind 0 selects the menu items, so the slot order is onStyleChange, kind, onDismiss,
        // style, matching the casts in that branch.
        ReviewContent(onStyleChange, 0, onDismiss, style)()
    }
}
