package com.valdelor.book.pkg.widget.config.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.widget.WidgetUpdateHelper
import com.valdelor.panda.shared.domain.widget.StarStyle
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.helper.DefaultsHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import util.AppUtils

/**
 * Each edit updates configState in memory right away and then persists it in the background.
 */
class WidgetConfigReviewViewModel(private val repository: WidgetConfigUseCase) : ViewModel() {
    private val _configState = MutableStateFlow<WidgetConfig?>(null)
    val configState: StateFlow<WidgetConfig?> = _configState.asStateFlow()

    fun init(widgetId: Int) {
        viewModelScope.launch {
            // configState stays null until this finishes, and edits made before then are dropped.
            _configState.value = repository.get(widgetId)
        }
    }

    fun toggleShowStar() {
        // 从 JSON 解析完整配置，更新 showStar 后重新编码
        val currentConfig = _configState.value
        // When nothing has loaded, the edit is ignored and nothing is saved.
        if (currentConfig != null) {
            val reviewConfig = AppUtils.parseReviewConfig(currentConfig)
            val updated = reviewConfig.copy(
                showStar = !reviewConfig.showStar
            )
            val json = DefaultsHolder.codec.encodeToString(updated)

            // Only configJson and updatedAt change; every other field is copied.
            _configState.value = currentConfig.copy(
                configJson = json,
                updatedAt = TimeHelper.now()
            )
            viewModelScope.launch {
                // save reads configState when it runs, so an edit made in between gets saved
                // instead.
                save()
            }
        }
    }

    fun setStarStyle(style: StarStyle) {
        // 从 JSON 解析完整配置，更新 style 后重新编码
        val currentConfig = _configState.value
        if (currentConfig != null) {
            val reviewConfig = AppUtils.parseReviewConfig(currentConfig)
            val updated = reviewConfig.copy(
                style = style
            )
            val json = DefaultsHolder.codec.encodeToString(updated)
            _configState.value = currentConfig.copy(
                configJson = json,
                updatedAt = TimeHelper.now()
            )
            viewModelScope.launch {
                save()
            }
        }
    }

    suspend fun save() {
        // Returns without writing when no config has loaded.
        val config = configState.value ?: return
        repository.update(config)
        // Widgets are refreshed only after update has returned.
        WidgetUpdateHelper.updateAll()
    }
}
