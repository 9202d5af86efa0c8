/*
 * Loads, edits and saves the review widget's config, which is kept as a JSON string inside a
 * WidgetConfig row. init reads the row by id or inserts a default REVIEW_GLANCE row and publishes
 * it to the state flow. Each edit decodes the JSON, changes one field, re-encodes it into a copied
 * row with a fresh update time, publishes that row and launches save. save writes whatever row the
 * flow holds at that moment and then refreshes all widgets.
 */
package com.valdelor.book.pkg.widget.config.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.widget.WidgetUpdateHelper
import com.valdelor.panda.shared.domain.widget.StarStyle
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetReviewConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.helper.DefaultsHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import widgetparser.parseReviewConfig

/**
 * 复习小组件配置 ViewModel
 *
 * 使用 WidgetConfigUseCase 进行持久化。
 */
class WidgetConfigReviewViewModel(
    private val repository: WidgetConfigUseCase
) : ViewModel() {

    private val _configState = MutableStateFlow<WidgetConfig?>(null)
    val config: StateFlow<WidgetConfig?> = _configState.asStateFlow()

    fun init(widgetId: Int) {
        viewModelScope.launch {
            // A stored row is published as it is, without checking its widget type.
            val item = repository.getWidgetById(widgetId)
            if (item != null) {
                _configState.value = item
                return@launch
            }

            // A new row gets the same timestamp for createTime and updateTime.
            val now = TimeHelper.getCurrentTimeMillis()
            val defaultReviewConfig = WidgetReviewConfig()
            val newItem = WidgetConfig(
                widgetId = widgetId,
                widgetType = WidgetType.REVIEW_GLANCE,
                config = DefaultsHolder.DEFAULT.encodeToString(
                    WidgetReviewConfig.serializer(),
                    defaultReviewConfig
                ),
                createTime = now,
                updateTime = now
            )
            // The row is inserted before it is published, so a later save updates a row that
            // already exists.
            repository.insert(newItem)
            _configState.value = newItem
        }
    }

    /**
     * Each edit updates the config in memory right away and then persists it in the background.
     */
    fun toggleShowStar() {
        // 从 JSON 解析完整配置，更新 showStar 后重新编码
        val currentConfig = _configState.value
        // Edits made before init has published a row are dropped without saving.
        if (currentConfig != null) {
            val reviewConfig = parseReviewConfig(currentConfig)
            val updated = reviewConfig.copy(
                showStar = !reviewConfig.showStar
            )
            val json = DefaultsHolder.DEFAULT.encodeToString(WidgetReviewConfig.serializer(), updated)

            // Only config and updateTime change; every other field is copied.
            _configState.value = currentConfig.copy(
                config = json,
                updateTime = TimeHelper.now()
            )
            viewModelScope.launch {
                // save reads the config when it runs, so an edit made in between gets saved
                // instead.
                save()
            }
        }
    }

    /**
     * Follows the same decode, change, encode and save steps as toggleShowStar, but sets starStyle
     * to the given value instead of flipping a flag.
     */
    fun setStarStyle(style: StarStyle) {
        // 从 JSON 解析完整配置，更新 style 后重新编码
        val currentConfig = _configState.value
        if (currentConfig != null) {
            val reviewConfig = parseReviewConfig(currentConfig)
            val updated = reviewConfig.copy(
                starStyle = style
            )
            val json = DefaultsHolder.DEFAULT.encodeToString(WidgetReviewConfig.serializer(), updated)
            _configState.value = currentConfig.copy(
                config = json,
                updateTime = TimeHelper.now()
            )
            viewModelScope.launch {
                save()
            }
        }
    }

    suspend fun save() {
        // A null state means nothing has loaded yet, so nothing is written and no widget is
        // refreshed.
        val current = _configState.value ?: return
        repository.update(current)
        // The refresh runs only after update returns, so widgets redraw from the row that was just
        // written.
        WidgetUpdateHelper.updateAll()
    }
}
