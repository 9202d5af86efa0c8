/*
 * Holds one widget's stored config for the record page, which collects it through the read-only
 * config flow while configState is the writable source. init loads the row by widget id on the
 * view-model scope, and save writes the current value back through the use case, then refreshes
 * all widgets.
 */
package com.valdelor.book.pkg.widget.config.record

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.widget.WidgetUpdateHelper
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 记录小组件配置 ViewModel
 *
 * 使用 WidgetConfigUseCase 作为数据源（Repository 形式）。
 */
class WidgetConfigRecordViewModel(
    val widgetRepository: WidgetConfigUseCase
) : ViewModel() {

    val configState = MutableStateFlow<WidgetConfig?>(null)
    val config: StateFlow<WidgetConfig?> = configState.asStateFlow()

    fun init(widgetId: Int) {
        viewModelScope.launch {
            // With no config stored for this id, loadWidgetConfig inserts a default row.
            loadWidgetConfig(this@WidgetConfigRecordViewModel, widgetId)
        }
    }

    suspend fun save() {
        // Returns before any write or refresh when nothing has loaded yet, so a save that runs
        // before init publishes a row does nothing.
        val item = configState.value ?: return
        widgetRepository.update(item)
        WidgetUpdateHelper.updateAll()
    }
}
