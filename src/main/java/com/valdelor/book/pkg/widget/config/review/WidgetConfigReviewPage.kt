/*
 * Shows the review widget config screen: it takes its view model from Koin, starts init for the
 * widget id, feeds the collected config into the scaffold, and on save persists before going back.
 */
package com.valdelor.book.pkg.widget.config.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun WidgetConfigReviewPage(widgetId: Int, onBackClick: () -> Unit) {
    // 创建ViewModel
    val viewModel = koinViewModel<WidgetConfigReviewViewModel>()

    val scope = viewModel.viewModelScope

    // 在 Composable 初始化时执行异步初始化，并当 widgetId 变化时重新执行
    LaunchedEffect(widgetId) {
        // Because this coroutine runs on viewModelScope, it is not cancelled when the effect
        // leaves composition or restarts for a new widgetId.
        scope.launch {
            // 执行初始化操作
            viewModel.init(widgetId)
        }
    }

    val config by viewModel.config.collectAsState()

    // 使用ReviewConfigScaffold组件
    ReviewConfigScaffold(
        config = config,
        onBackClick = onBackClick,
        onSaveClick = {
            scope.launch {
                viewModel.save()
                // Runs only after save has returned, so the update and the widget refresh come
                // before the page closes.
                onBackClick()
            }
        }
    )
}
