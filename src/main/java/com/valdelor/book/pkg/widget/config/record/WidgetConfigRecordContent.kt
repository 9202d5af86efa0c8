package com.valdelor.book.pkg.widget.config.record

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.compose.view.TitledCard
import com.valdelor.panda.shared.domain.widget.WidgetRecordConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 记录小组件的配置项：阅读时长与阅读进度两个开关（WidgetConfigRecordToggleFunction 翻转并立即保存），
 * 以及保存后返回的完成按钮。
 */
@Composable
fun WidgetConfigRecordContent(
    viewModel: WidgetConfigRecordViewModel,
    config: WidgetRecordConfig,
    scope: CoroutineScope,
    onBackClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        TitledCard(
            title = "显示阅读时长",
            checked = config.showDuration,
            onCheckedChange = remember(viewModel) { WidgetConfigRecordToggleFunction(viewModel, 0) },
        )
        TitledCard(
            title = "阅读进度",
            checked = config.showProgress,
            onCheckedChange = remember(viewModel) { WidgetConfigRecordToggleFunction(viewModel, 1) },
        )
        Button(
            onClick = { scope.launch { widgetConfigRecordBackClick(viewModel, onBackClick) } },
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        ) {
            Text("完成")
        }
    }
}
