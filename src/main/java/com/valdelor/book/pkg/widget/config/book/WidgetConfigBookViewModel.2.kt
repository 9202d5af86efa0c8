/*
 * Holds one widget's config as nullable state and edits its JSON settings string. Each toggle
 * parses that string, flips one flag, writes the reserialized copy back into the state and then
 * saves in viewModelScope. Save writes the current state through the use case and refreshes book
 * widgets. While the state is null, the toggles and save do nothing.
 */
package com.valdelor.book.pkg.widget.config.book

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.widget.book.BookWidgetUpdater
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.widget.AppUtils

internal class WidgetConfigBookViewModel(
    private val widgetConfigRepository: WidgetConfigUseCase,
    private val bookUseCase: BookUseCase,
    private val bookSettingsUseCase: ReadingBookUseCase,
) : BaseBookTagViewModel() {

    private val _configState = MutableStateFlow<WidgetConfig?>(null)
    val config = _configState.asStateFlow()

    fun toggleShowBackground() {
        _configState.value?.let {
            val widgetConfig = AppUtils.parseBookConfig(it)
            val newConfig = widgetConfig.copy(showBackground = !widgetConfig.showBackground)
            val newJsonConfig = GsonUtils.toJson(newConfig)
            // Only the config string is replaced; the other fields of the WidgetConfig are carried
            // over by copy.
            _configState.value = it.copy(config = newJsonConfig)
            viewModelScope.launch {
                save()
            }
        }
    }

    fun toggleShowBookName() {
        _configState.value?.let {
            val widgetConfig = AppUtils.parseBookConfig(it)
            val newConfig = widgetConfig.copy(showBookName = !widgetConfig.showBookName)
            val newJsonConfig = GsonUtils.toJson(newConfig)
            _configState.value = it.copy(config = newJsonConfig)
            viewModelScope.launch {
                save()
            }
        }
    }

    /**
     * Suspends until the repository update returns, and only then asks the widget updater to
     * redraw.
     */
    suspend fun save() {
        _configState.value?.let {
            widgetConfigRepository.update(it)
            BookWidgetUpdater.widgetUpdater.updateAll(Utils.getApp(), false)
        }
    }

}
