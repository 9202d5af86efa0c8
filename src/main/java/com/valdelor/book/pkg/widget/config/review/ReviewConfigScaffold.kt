package com.valdelor.book.pkg.widget.config.review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.util.TopBarWithTitle
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetReviewConfig
import org.koin.compose.viewmodel.koinViewModel
import widgetparser.parseReviewConfig

/**
 * The review widget's config page: a top bar with back and save, then the review settings
 * section (show rating, star style) of [ReviewContent]. Until [config] has loaded, the default
 * review config is shown.
 */
@Composable
fun ReviewConfigScaffold(
    config: WidgetConfig?,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    // The same view model store as WidgetConfigReviewPage, so this is the page's view model.
    val viewModel = koinViewModel<WidgetConfigReviewViewModel>()
    val reviewConfig = config?.let { parseReviewConfig(it) } ?: WidgetReviewConfig()
    val menuExpanded = remember { mutableStateOf(false) }

    Scaffold(topBar = {
        TopBarWithTitle(onBackClick = onBackClick) {
            TextButton(onClick = onSaveClick) { Text("保存") }
        }
    }) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            ReviewContent(reviewConfig, 1, viewModel, menuExpanded)()
        }
    }
}
