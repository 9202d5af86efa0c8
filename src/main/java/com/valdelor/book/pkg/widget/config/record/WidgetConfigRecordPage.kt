package com.valdelor.book.pkg.widget.config.record

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.panda.shared.domain.widget.WidgetRecordConfig
import org.koin.compose.viewmodel.koinViewModel
import widgetparser.parseRecordConfig

/**
 * 记录小组件配置页面
 *
 * 架构：
 * - 使用 Scaffold + 顶栏 + 内容布局，整体集成 Jetpack Compose。
 */
@Composable
fun WidgetConfigRecordPage(
    widgetId: Int,
    onBackClick: () -> Unit
) {
    val viewModel = koinViewModel<WidgetConfigRecordViewModel>()
    val scope = rememberCoroutineScope()

    // 初始化配置：widgetId 变化时重新执行
    remember(widgetId) {
        // Keyed on widgetId, so the load runs once per widget id instead of on every
        // recomposition.
        viewModel.init(widgetId)
    }

    val configItem by viewModel.config.collectAsState()
    // Until the stored config arrives, or when none exists for this id, the page renders a default
    // WidgetRecordConfig.
    val config = configItem?.let { parseRecordConfig(it) } ?: WidgetRecordConfig()

    Scaffold(
        topBar = {
            // Kind 1 of WidgetConfigRecordComposable is this page's titled top bar.
            WidgetConfigRecordComposable(onBackClick).invoke(currentComposer, 0)
        }
    ) {
        // The record config body (display section and save button) is MemoryScreenContent's block 23.
        MemoryScreenContent(scope, viewModel, onBackClick, config, 23).invoke(it, currentComposer, 0)
    }
}
