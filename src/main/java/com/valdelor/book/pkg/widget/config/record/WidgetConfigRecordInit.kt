/*
 * Puts the widget's stored config into the view model's state. If no config exists for that id
 * yet, it first creates and stores a default record-type config.
 */
package com.valdelor.book.pkg.widget.config.record

import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetRecordConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.helper.DefaultsHolder

suspend fun loadWidgetConfig(viewModel: WidgetConfigRecordViewModel,widgetId:Int) {
    // 首次创建时，WidgetId的配置应该是空的
    var config = viewModel.widgetRepository.getWidgetById(widgetId)
    if (config == null) {
        //这里构建一个 WidgetConfig --> WidgetRecordConfig
        val nowTime = TimeHelper.timeNow
        val widgetNoteFilter = WidgetRecordConfig()
        // The default record settings are serialized into the config string, and the creation and
        // update times share one timestamp.
        val newConfig = WidgetConfig(
            widgetId,
            WidgetType.RECORD_GLANCE,
            DefaultsHolder.DEFAULT.encodeToString(
                WidgetRecordConfig.serializer(),
                widgetNoteFilter
            ),
            nowTime,
            nowTime,
        )
        // Inserted before the state is set, so the stored row already exists when the page
        // receives the config.
        viewModel.widgetRepository.insert(newConfig)
        config =  newConfig
    }
    viewModel.configState.value = config
}
